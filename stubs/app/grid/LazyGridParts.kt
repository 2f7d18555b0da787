// Stand-ins for Compose foundation's lazy grid parts under their shrunk names in app.grid, as
// app.ui.util.LazyGridContent reads them: x_2 the grid's state, A_2 its semantics state, n_2 its
// measure policy (kept on the layout's modifier chain; nothing is measured here).
package app.grid

typealias x_2 = androidx.compose.foundation.lazy.grid.LazyGridState

class A_2(val state: x_2)

class n_2(
    val state: x_2, val contentPadding: Any?, val reverseLayout: Boolean, val itemProvider: Any?, val slots: Any?,
    val verticalArrangement: Any?, val horizontalArrangement: Any?, val scope: Any?, val graphicsContext: Any?, val stickyItems: Any?,
)
