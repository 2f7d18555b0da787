/*
 * Emits ResetNavigation on the coordinator's shared flow from the caller's coroutine.
 */
package arora.multiplatform.utils.navigation

suspend fun ResetNavigationSender() {
    NavigationCoordinator.navigationChannel.emit(ResetNavigation)
}
