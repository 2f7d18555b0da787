/*
 * Draws a compact pill-shaped counter: a tinted rounded row with a minus tap target, a centre
 * label and a plus tap target. The two signs are built from thin boxes filled with the primary
 * colour, not from icons or text. Each tap is passed straight to the caller's callback. The
 * control keeps no count of its own, so the caller must supply a new label after each callback.
 */
package app.ui.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Padding is applied before width, so width is the inner pill's width and the 12dp padding sits
 * outside it on both sides: a width of 120dp takes up 144dp of layout.
 */
@Composable
fun CounterControl(
    modifier: Modifier,
    onPlusClick: () -> Unit,
    onMinusClick: () -> Unit,
    width: Dp,
    label: String,
) {

    // SpaceBetween pins the two 32dp buttons to the ends and centres the label in the space left
    // between them.
    Row(
        modifier = modifier
            .padding(horizontal = 12.dp)
            .width(width)
            .height(32.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The clip comes before clickable, so the touch ripple is cut to the same 8dp rounded
        // corners as the button.
        Box(
            modifier = Modifier.size(32.dp).clip(RoundedCornerShape(8.dp)).clickable { onMinusClick() },
            contentAlignment = Alignment.Center
        ) {

            // A 16dp by 2dp horizontal bar centred in the button forms the minus sign.
            Box(modifier = Modifier.height(2.dp).width(16.dp).background(MaterialTheme.colorScheme.primary))
        }
        // 禁用的 clickable，点击标签不触发任何操作
        Text(
            text = label,
            modifier = Modifier.clickable(enabled = false) {},
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )

        Box(
            modifier = Modifier.size(32.dp).clip(RoundedCornerShape(8.dp)).clickable { onPlusClick() },
            contentAlignment = Alignment.Center
        ) {

            // A 2dp by 16dp vertical bar, centred by the Box's contentAlignment, crosses the
            // horizontal bar below it to form the plus sign.
            Box(modifier = Modifier.width(2.dp).height(16.dp).background(MaterialTheme.colorScheme.primary))

            Box(modifier = Modifier.height(2.dp).width(16.dp).background(MaterialTheme.colorScheme.primary))
        }
    }
}
