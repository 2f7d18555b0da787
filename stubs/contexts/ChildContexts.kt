// Stand-in for Decompose's childContext extension as a static call (package contexts): create(context,
// key) is context.childContext(key), the library's own.
package contexts

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext

object ChildContexts {
    fun create(context: ComponentContext, key: String): ComponentContext = context.childContext(key)
}
