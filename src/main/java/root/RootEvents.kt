package root

/** The activity's data URI, [link]. */
data class DeepLinkEvent(val link: String) : RootComponent.Event

/** The String extras of the activity's intent (a push's payload), by key. */
data class PushExtrasEvent(val extras: Map<String, String>) : RootComponent.Event
