package mvi.utils.platform

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The store of what the platform tells the app (the app proper resolves it). Its one effect,
 * PlatformEffect, goes out when the activity is up; the last one is kept for a late collector.
 */
class PlatformStore {
    val effects = MutableSharedFlow<Effect>(replay = 1)

    interface Effect
}
