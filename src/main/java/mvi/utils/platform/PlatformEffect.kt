package mvi.utils.platform

/** The platform's one effect; the session sync turns it into a refresh request. */
object PlatformEffect : PlatformStore.Effect
