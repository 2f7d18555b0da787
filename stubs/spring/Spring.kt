// Stand-in for Compose animation's spring in its $default form (as spring.springSpec): the library's
// spring with the given stiffness; bit 1 of [mask] leaves the damping ratio at its default.
package spring

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

fun springSpec(stiffness: Float, dampingRatio: Float, mask: Int): SpringSpec<Float> =
    spring(dampingRatio = if (mask and 1 != 0) 1f else dampingRatio, stiffness = stiffness)
