// Stand-in for ConstraintLayout for Compose's public API (ConstraintLayout, ConstraintLayoutScope,
// ConstrainScope, ConstrainedLayoutReference) over its shrunk classes in package a1. The stand-in
// renderer lays nothing out: the content runs in a node with the modifier, after a reset of the
// scope, as the library's content lambda does.
package androidx.constraintlayout.compose

import androidx.compose.foundation.clicks
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

typealias ConstraintLayoutScope = a1.h
typealias ConstrainScope = a1.a_2
typealias ConstrainedLayoutReference = a1.b_2

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = remember { a1.h() }
    modifier.clicks {
        scope.d()
        scope.content()
    }
}
