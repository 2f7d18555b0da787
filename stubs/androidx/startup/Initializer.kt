// Stand-in for androidx.startup.Initializer (App Startup is an AAR): a component built with a
// context after the initializers it depends on.
package androidx.startup

import android.content.Context

interface Initializer<T> {
    fun create(context: Context): T

    fun dependencies(): List<Class<out Initializer<*>>>
}
