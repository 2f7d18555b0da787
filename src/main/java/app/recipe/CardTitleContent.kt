/*
 * Shows a sticker's text as padded, accent-weight text inside a column. Its colour comes from
 * ChannelFactory.stickerTextColor, fed the value read through f0_2.a.current each time this
 * composes, and its style is taken from B3_2.a.current. Every value of type, including any beyond
 * 0 and 1, reaches the same Text call with the same arguments.
 */
package app.recipe

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.B3_2
import androidx.compose.material3.Text
import androidx.compose.material3.f0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.product.UISticker
import fonts.FontStyleValue
import palette.ChannelFactory

@Composable
internal fun ColumnScope.CardTitleContent(
    type: Int,
    content: UISticker
) {
    // The branch is chosen from type alone: 0 and 1 each match their own case, and negatives or
    // values above 1 fall to the else case.
    when(type) {
        0 -> {
            // The 4 dp padding wraps the text on all sides, so the sticker keeps a fixed inner
            // margin whatever its length.
            Text(
                text = content.text,
                modifier = Modifier.padding(4.dp),
                color = ChannelFactory.stickerTextColor(f0_2.a.current),
                fontWeight = FontStyleValue.accentWeight,
                style = B3_2.a.current.n,
            )
        }
        1 -> {
            Text(
                text = content.text,
                modifier = Modifier.padding(4.dp),
                color = ChannelFactory.stickerTextColor(f0_2.a.current),
                fontWeight = FontStyleValue.accentWeight,
                style = B3_2.a.current.n,
            )
        }
        else -> {
            Text(
                text = content.text,
                modifier = Modifier.padding(4.dp),
                color = ChannelFactory.stickerTextColor(f0_2.a.current),
                fontWeight = FontStyleValue.accentWeight,
                style = B3_2.a.current.n,
            )
        }
    }
}
