package factories

import arora.multiplatform.utils.navigation.NavigationCoordinator

/**
 * A screen's close callback by kind; KoinDefinitionFactory(12) hands kind 27 to the cabinet as its
 * test account's close: back to the screen before.
 */
class ChildFactory(private val kind: Int) : () -> Unit {
    override fun invoke() {
        NavigationCoordinator.goBack()
    }
}
