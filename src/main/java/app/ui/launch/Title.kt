package app.ui.launch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * The error screen's heading: a mark 100dp from the top, the title 10dp below it and the subtitle
 * 8dp below the title, all centred (the layout RestaurantItemContent holds in compiled form).
 */
@Composable
fun ConstraintLayoutScope.Title(title: String, subtitle: String) {
    val (titleRef, subtitleRef, startDot) = createRefs()
    val colors = MaterialTheme.colorScheme
    Text(
        text = title,
        modifier = Modifier.constrainAs(titleRef, AnchorConstraintLambda(startDot, 0)),
        color = colors.onSurface,
        fontSize = 26.sp,
        fontWeight = FontWeight.W600,
        textAlign = TextAlign.Center,
    )
    Box(Modifier.constrainAs(startDot, DefaultConstraintLambda).rotate(180f)) {
        Icon(painterResource(2131230873), "", Modifier.fillMaxSize(), tint = colors.primary)
    }
    Text(
        text = subtitle,
        modifier = Modifier.constrainAs(subtitleRef, AnchorConstraintLambda(titleRef, 1)),
        color = colors.onSurface,
        fontWeight = FontWeight.W500,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}
