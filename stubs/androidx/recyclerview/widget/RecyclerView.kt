// Stand-ins for androidx.recyclerview (an AAR): RecyclerView, only as the view type the code names,
// and GapWorker's prefetch Task (shrunk name p_2: a immediate, b view velocity, c distance to the
// item, d the view, e the position), which the code sorts.
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

open class RecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

class p_2 {
    @JvmField var a = false
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d: RecyclerView? = null
    @JvmField var e = 0
}
