package channel

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.c0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import designsystem.CodeTextField
import theme.iconTint

/** The pieces ui's restart lambdas call here, in the compiled form, passing on to the built ones. */
object ChannelFactory {
    /** The theme's icon tint ([theme.iconTint]) in the packed form, as IconButtonContent's eye icon takes it. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun iconTint(scheme: c0_2, composer: Composer?): Long = ColorScheme(scheme).iconTint.value.toLong()

    /**
     * The code field ([CodeTextField]: its text, its callback, its length, modifier and error flag, the
     * order the SMS code screen passes them) in the compiled form that SwitchableComposable's kind 0 restarts.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun LabeledValueField(
        label: String,
        onValueChange: Function1<*, *>,
        length: Int,
        modifier: Modifier,
        flag: Boolean,
        composer: Composer,
        changed: Int,
    ) = CodeTextField(label, onValueChange as (String) -> Unit, length, modifier, flag)
}
