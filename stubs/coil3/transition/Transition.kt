// Stand-ins for coil3.transition's TransitionTarget and the no-transition factory
// (NoneTransition.Factory, shrunk name a_2) that the project puts in a request's extras.
package coil3.transition

import android.graphics.drawable.Drawable
import android.view.View

interface TransitionTarget {
    val view: View
    val drawable: Drawable?
}

class a_2
