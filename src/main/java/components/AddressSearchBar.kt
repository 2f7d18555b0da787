/*
 * Draws the address search as a field inside a clickable box, so a tap runs the caller's action
 * instead of typing into the field.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.search.SearchField

/** The address search's field showing [hint]; a tap runs [onClick] (ScreenContentLambda kind 9). */
object AddressSearchBar {
    /**
     * The inner field always gets an empty value and drops edits, so only the hint shows.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun show(hint: String, onClick: () -> Unit, enabled: Boolean, error: Boolean, composer: Composer?, changed: Int, defaults: Int) =
        Box(Modifier.clickable(onClick = onClick)) { SearchField(TextFieldValue(""), hint, false) {} }
}
