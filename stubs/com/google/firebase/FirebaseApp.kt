package com.google.firebase

import android.content.Context

// Stand-in for Firebase's FirebaseApp: the application context it was started with, in memory.
class FirebaseApp(val context: Context, val name: String) {
    @Volatile
    var deleted = false

    fun checkNotDeleted() {
        check(!deleted) { "FirebaseApp was deleted" }
    }
}
