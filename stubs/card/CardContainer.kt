// Stand-in for Compose material3's Card (as card.CardContainer): its content in a column; the
// elevation style (Y1_2.l) is kept and nothing is drawn.
package card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.S_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CardContainer(modifier: Modifier = Modifier, style: S_2, content: @Composable ColumnScope.() -> Unit) =
    Column(modifier = modifier, content = content)
