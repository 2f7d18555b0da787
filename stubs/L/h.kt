// Stand-in for Compose UI's container view under its shrunk name (L.h): the ViewGroup a root view
// gets once to hold the views Compose adds; it lays nothing out here.
package L

import android.content.Context
import android.view.ViewGroup

class h(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
