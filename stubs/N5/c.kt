// Stand-in for a class the shrinker merged (shrunk name N5.c): Kotlin's Int.coerceIn (z) and
// Decompose's stack Children (h: stack, modifier, animation, content, composer, changed, defaults
// mask), forwarding to the standard library and the Decompose stand-in. The content may come in its
// compiled form (child, composer, changed).
package N5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

object c {
    @JvmStatic
    fun z(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(stack: Value<ChildStack<Any, Any>>, modifier: Modifier?, animation: StackAnimation<Any, Any>?, content: Any, composer: Composer, changed: Int, mask: Int) =
        Children(stack, if (mask and 2 != 0 || modifier == null) Modifier else modifier, if (mask and 4 != 0) null else animation) { child ->
            if (content is Function1<*, *>) (content as (Any?) -> Any?)(child)
            else (content as (Any?, Composer, Int) -> Any?)(child, currentComposer, 0)
        }
}
