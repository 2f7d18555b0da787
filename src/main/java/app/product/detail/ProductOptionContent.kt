/*
 * Draws the details dialog's sheet from the component held by the dialog child. It subscribes to
 * that component's state, so the sheet redraws whenever the state changes.
 */
package app.product.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.productdetails.DetailsDialogChild
import app.productdetails.ProductData
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** The product's details sheet (the options' info button): its name, composition and nutrition values. */
@Composable
fun ProductOptionContent(child: DetailsDialogChild) {
    // Any state other than ProductData, such as LoadingState or an error, draws nothing at all.
    val data = child.component.state.subscribeAsState().value as? ProductData ?: return
    Column(Modifier.padding(16.dp)) {
        Text(data.product.name, fontWeight = FontWeight.SemiBold)
        // Each optional line is skipped when null. The macros line joins calories, proteins, fats
        // and carbs, in that order, with middle dots.
        data.composition?.let { Text(it) }
        data.macros?.let { Text("${it.calories} · ${it.proteins} · ${it.fats} · ${it.carbs}") }
    }
}
