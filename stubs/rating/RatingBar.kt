// Stand-in for the compose rating bar library's RatingBar (package rating), in its compiled form: it
// draws the [value] of five stars and reports taps through onValueChange; the stand-in draws nothing.
package rating

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun RatingBar(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier?, flags: Int, composer: Composer, changed: Int) = Unit
