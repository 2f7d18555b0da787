/*
 * Draws a title, an icon and a subtitle inside one ConstraintLayout. Only the title is placed
 * against the parent, through ConstrainAs mode 0. Its bottom margin grows with the offset
 * argument. The icon and the subtitle are both placed relative to the title's reference through
 * ReferenceConstraints, with codes 2 and 3. Moving the title therefore also moves both of them.
 */
package card.layout

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import constraints.ReferenceConstraints
import theme.iconPrimary
import theme.textPrimary
import theme.textSecondary

@Composable
fun CardRow(
    @DrawableRes imageId: Int,
    title: String,
    subtitle: String,
    offset: Float
) {
    ConstraintLayout {
        // the fourth reference is created but not placed
        val (titleRef, subtitleRef, imageRef, spareRef) = createRefs()
        // The bottom margin is 40 dp plus the offset. For example, an offset of 10f gives 50.dp,
        // which shifts the title upward within the parent.
        val titleMargin = (40 + offset).dp
        Text(
            text = title,
            modifier = Modifier.constrainAs(
                titleRef,
                remember(titleMargin) {
                    ConstrainAs(
                        0,
                        titleMargin
                    )
                }
            ),
            color = MaterialTheme.colorScheme.textPrimary,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // The icon's constraints are built once per title reference, so the icon follows the title
        // whenever the title moves.
        Icon(
            painter = painterResource(imageId),
            contentDescription = "",
            modifier = Modifier.constrainAs(
                imageRef,
                remember(titleRef) { ReferenceConstraints(titleRef, 2) }
            ),
            tint = MaterialTheme.colorScheme.iconPrimary
        )
        // The subtitle is anchored to the same title reference as the icon, with a different code,
        // and is set in a smaller, lighter style.
        Text(
            text = subtitle,
            modifier = Modifier.constrainAs(
                subtitleRef,
                remember(titleRef) { ReferenceConstraints(titleRef, 3) }
            ),
            color = MaterialTheme.colorScheme.textSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp
        )
    }
}
