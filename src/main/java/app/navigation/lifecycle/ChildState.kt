package app.navigation.lifecycle

/** A child of a navigation, by its [configuration] and [key]: [ChildCreated] with its instance, or [ChildDestroyed]. */
internal sealed class ChildState {
    abstract val configuration: Any
    abstract val key: Any
}
