/*
 * Renders a list of text items as one annotated Text inside a Row. DefaultText items get plain
 * spans, and UrlLink items become clickable links whose shown text is also their URL. Link clicks
 * reach onClick through LinkClickListener, and any other item type throws IllegalBranchException.
 * For example, [DefaultText "Read ", UrlLink u] shows "Read u" with only u clickable.
 */
package ui.image

import app.common.IllegalBranchException
import app.text.model.DefaultText
import app.text.model.TextItem as Product2
import app.text.model.UrlLink
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.l
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import colors.ColorKt
import decoration.TextDecorationStyle
import java.util.ArrayList

@Composable
fun LinkedText(
    list: ArrayList<Product2>,
    modifier: Modifier,
    onClick: (String) -> Unit,
    fontWeight: FontWeight,
    color: Color,
    fontSize: TextUnit,
) {
    Row(horizontalArrangement = l.a, verticalAlignment = b_2.m) {
        // Not remembered, so the string is rebuilt on each recomposition.
        val annotatedString = buildAnnotatedString {
            // AnnotatedString.Builder keeps its own stack of styles and links
            list.forEach { product ->
                when (product) {
                    is DefaultText -> {
                        // The caller's color, size and weight are passed by position as
                        // SpanStyle's first three parameters.
                        withStyle(SpanStyle(color, fontSize, fontWeight)) {
                            append(product.text)
                        }
                    }
                    is UrlLink -> {
                        // Link spans use ColorKt.linkColor with the link decoration instead of the
                        // color parameter. They keep the caller's size and weight. The three nulls
                        // leave focused, hovered and pressed styles unset.
                        withLink(
                            LinkAnnotation.Url(
                                url = product.text,
                                styles = TextLinkStyles(
                                    SpanStyle(
                                        color = ColorKt.linkColor,
                                        fontSize = fontSize,
                                        fontWeight = fontWeight,
                                        textDecoration = TextDecorationStyle.linkDecoration,
                                    ),
                                    null,
                                    null,
                                    null,
                                ),
                                linkInteractionListener = remember(onClick) {
                                    // Recreated only when onClick changes. Each link gets its own
                                    // listener, and all of them call the same onClick with their
                                    // own annotation's URL.
                                    LinkClickListener(
                                        onLinkClick = onClick,
                                    )
                                },
                            ),
                        ) { append(product.text) }
                    }
                    else -> throw IllegalBranchException(0)
                }
            }
        }
        // The modifier is applied to the Text, not the Row.
        Text(annotatedString, modifier = modifier)
    }
}
