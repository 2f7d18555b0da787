// Stand-ins for androidx.lifecycle's Lifecycle.Event (shrunk name k_2) and Lifecycle.State (shrunk
// name l): the same constants in the same order, so ordinals match the served enums.
package androidx.lifecycle

enum class k_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

enum class l { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
