// Stand-in for Compose foundation's lazy grid interval content (shrunk E.z_2): z_2(latestContent, kind)
// is the derived calculation that runs the grid's latest content lambda into its intervals.
package E

import androidx.compose.foundation.lazy.grid.GridContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State

class z_2(private val content: State<LazyGridScope.() -> Unit>, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = GridContent().apply(content.value)
}
