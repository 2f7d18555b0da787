/*
 * Lays out four nutrition values side by side, each value above its label; the values arrive as
 * ready strings, so any formatting is the caller's. It shares its name with the Macros2 data class
 * in this package, and calls are told apart by their argument types.
 */
package app.text.model

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A product's nutrition values, each under its label. */
@Composable
fun Macros2(
    modifier: Modifier, calories: String, proteins: String, fats: String, carbs: String,
    caloriesLabel: String, proteinsLabel: String, fatsLabel: String, carbsLabel: String,
) {
    // The order is fixed here as calories, proteins, fats, carbs, whatever order the arguments
    // come in.
    Row(modifier) {
        listOf(caloriesLabel to calories, proteinsLabel to proteins, fatsLabel to fats, carbsLabel to carbs).forEach { (label, value) ->
            Column {
                Text(value)
                Text(label)
            }
        }
    }
}
