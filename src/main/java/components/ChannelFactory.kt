package components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import masking.MaskVisualTransformation
import theme.primaryTextColor

/** The form widgets the new review's form draws with (written from FormContent's calls). */
object ChannelFactory {
    /** A section title's colour. */
    fun titleColor(scheme: ColorScheme): Color = scheme.primaryTextColor

    /**
     * A labelled text field; with [mask] its digits show through the mask ([maskChar] the places),
     * with [onClick] a tap on it calls that.
     */
    @Composable
    fun textField(
        modifier: Modifier,
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        placeholder: String,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        singleLine: Boolean = false,
        mask: String? = null,
        maskChar: Char = ' ',
        enabled: Boolean = true,
        onClick: (() -> Unit)? = null,
    ) = TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        enabled = enabled,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        visualTransformation = if (mask != null) MaskVisualTransformation(mask, maskChar) else VisualTransformation.None,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
    )

    /** A launcher of [contract] whose answer goes to [onResult]. */
    @Composable
    fun <I, O> rememberResultLauncher(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ActivityResultLauncher<I> =
        rememberLauncherForActivityResult(contract, onResult)
}
