/*
 * initialize never returns null, unlike FirebaseApp.initializeApp when no options load.
 */
package core

import android.content.Context
import com.google.firebase.FirebaseApp

// Stand-in for Firebase's FirebaseApp.initializeApp / FirebaseApp.getInstance: keeps the default app.
object FirebaseAppHandle {
    @Volatile
    private var default: FirebaseApp? = null

    @Synchronized
    fun initialize(context: Context): FirebaseApp =
        default ?: FirebaseApp(context.applicationContext ?: context, "[DEFAULT]").also { default = it }

    fun instance(): FirebaseApp = default
        ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.")
}
