// Decompose's childContext under the shrunk name the subcategories page calls
// (navigation.ComponentContextHelper.childContext).
package navigation

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext as decomposeChildContext

object ComponentContextHelper {
    fun childContext(context: ComponentContext, key: String): ComponentContext = context.decomposeChildContext(key)
}
