package addresseditui

import address.editor.AddressEditor
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.address.AddressEditScreen

/** The address editor's screen (AddressEditScreen) placed by [modifier], in the compiled form its caller uses. */
object AddressEditViews {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun AddressEditContent(component: AddressEditor, modifier: Modifier?, composer: Composer, changed: Int) =
        Box(modifier ?: Modifier) { AddressEditScreen.renderEditScreen(component) }
}
