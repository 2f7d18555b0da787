// Stand-in for Decompose's Direction helpers (package animation, as the shrinker merged them):
// isExit is true for the directions a child leaves the stack by.
package animation

import stackanimation.Direction

object BackTopBar {
    @JvmStatic
    fun isExit(direction: Direction): Boolean = direction == Direction.EXIT_FRONT || direction == Direction.EXIT_BACK
}
