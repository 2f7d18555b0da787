package app.ingredients

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

/** The ingredients a guest may take out under [title]: a tap takes one out, or puts a taken-out one back. */
@Composable
fun RemovableIngredientsList(
    title: String, ingredients: List<Any>, removed: List<String>, onRemove: (String) -> Unit, onRestore: (String) -> Unit,
) {
    Column {
        Text(title)
        ingredients.map { it.toString() }.forEach { name ->
            val isRemoved = name in removed
            Text(
                name,
                Modifier.clickable { if (isRemoved) onRestore(name) else onRemove(name) },
                textDecoration = if (isRemoved) TextDecoration.LineThrough else null,
            )
        }
    }
}
