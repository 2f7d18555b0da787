package inapp

/** Where the in-app events come from; it picks the in-app event filter. */
interface InAppEventSource
