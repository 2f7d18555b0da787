package app.address

import address.editor.AddressEditor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import addresseditui.AddressEditViews

/** The address editor's content (AddressEditViews.AddressEditContent) under the name ComposableContentLambda's kind 14 calls. */
@Composable
fun AddressEditorPanel(editor: AddressEditor, modifier: Modifier?, composer: Composer, changed: Int) =
    AddressEditViews.AddressEditContent(editor, modifier, composer, changed)
