package mvi.utils.platform

/** The store of what the platform tells the app (the app proper resolves it; nothing dispatches to it yet). */
class PlatformStore
