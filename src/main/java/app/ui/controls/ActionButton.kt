/*
 * Draws a Material3 button whose colours switch from the primary to the secondary palette when
 * checked, showing a text label or caller-supplied content. ActionButton forwards only its label,
 * checked flag and padding, so it stays enabled with the default colours. The Composer-taking
 * overload wraps its Function2 content in a composable lambda that calls it with that composer and
 * 0, then delegates to the first overload.
 */
@file:JvmName("ActionButton")

package app.ui.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.textSecondary

/**
 * The default colors are computed from checked, so a caller passing its own ButtonColors also
 * replaces the checked look; disabled buttons use the background colour with textSecondary
 * content.
 */
@Composable
fun ActionButtonContent(
    modifier: Modifier,
    onClick: () -> Unit,
    text: String? = null,
    checked: Boolean = false,
    enabled: Boolean = true,
    padding: PaddingValues = ButtonDefaults.ContentPadding,
    colors: ButtonColors = ButtonColors(
        containerColor = if (checked) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.primary,
        contentColor = if (checked) MaterialTheme.colorScheme.onSecondary else MaterialTheme.colorScheme.onPrimary,
        disabledContainerColor = MaterialTheme.colorScheme.background,
        disabledContentColor = MaterialTheme.colorScheme.textSecondary
    ),
    content: (@Composable () -> Unit)? = null,
) {
    Modifier
        .background(if (checked) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.primary)
        .height(29.dp)
    // RoundedCornerShape given an Int treats it as a percentage, so every corner is rounded by 8
    // percent of the shorter side.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8),
        colors = colors,
        contentPadding = padding
    ) {
        // A null text falls back to content, and with both null the button is empty; kind 1
        // selects the unbounded bodyMedium style.
        ButtonLabelContent(
            label = text,
            enabled = enabled,
            fallbackContent = content,
            kind = 1
        ).run {
            // this@Button is the RowScope of Button's content lambda; run makes ButtonLabelContent
            // the dispatch receiver, so its RowScope.Content extension gets both receivers.
            this@Button.Content()
        }
    }
}

/** A row's action button: its [label], secondary colours when [checked]. */
@Composable
fun ActionButton(
    modifier: Modifier,
    onClick: () -> Unit,
    label: String,
    checked: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) = ActionButtonContent(modifier, onClick, label, checked, padding = contentPadding)

/**
 * The compiled form's entry that the button's restart lambda ([PaddedButtonComposable]) calls:
 * its content is the compiled lambda, drawn with the same composer.
 */
@Composable
fun ActionButtonContent(
    modifier: Modifier,
    onClick: () -> Unit,
    text: String?,
    checked: Boolean,
    enabled: Boolean,
    padding: PaddingValues,
    colors: ButtonColors,
    content: Function2<Composer, Int, Unit>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ActionButtonContent(modifier, onClick, text, checked, enabled, padding, colors, content?.let { { it(composer, 0) } })
