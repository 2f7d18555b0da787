// Stand-in for Decompose's stack animation internals (package stackanimation): a child on its way in
// or out of the stack, the direction it moves in, whether it is the first shown, and the child it
// is animated against.
package stackanimation

enum class Direction { ENTER_FRONT, EXIT_FRONT, ENTER_BACK, EXIT_BACK }

data class AnimationItem(val child: Any?, val direction: Direction, val isInitial: Boolean, val otherChild: Any?)
