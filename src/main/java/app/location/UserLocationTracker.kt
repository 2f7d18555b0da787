package app.location

import android.content.Context

/**
 * Built by app.di.KoinDefinitionDispatcher(2) over the app's Context; nothing reads a member of it.
 */
class UserLocationTracker(private val context: Context)
