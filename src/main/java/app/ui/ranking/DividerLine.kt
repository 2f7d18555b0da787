package app.ui.ranking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The line between two ranks' dots (app/util2/CommonUtilsKt's DividerLine, whose file is out of the build). */
@Composable
fun DividerLine(color: Color) {
    Spacer(modifier = Modifier.height(2.dp).width(32.dp).background(color))
}
