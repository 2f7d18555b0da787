/*
 * Draws a chat composer: a rounded text field with an add button that opens the system picker for
 * images, a send button as its trailing icon, and a thumbnail of the chosen image below. Three
 * remembered states hold the typed text, the chosen URI and a second copy of that URI.
 * FilePickerCallback writes both URIs when the picker returns, StateUpdater writes the text on
 * each edit, and SendButton reads all three to decide whether and what to send. Each change of the
 * chosen URI is reported to the caller through onFileStateChanged.
 */
package app.ui.departments

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import colors.textPrimary
import colors.textSecondary
import ui.image.AsyncImage

object ChatInputBar {
    @Composable
    fun renderInputBar(modifier: Modifier, inputTextLabel: String, onSend: (String) -> Unit, onSendFile: (Uri) -> Unit, onFileStateChanged: (Boolean) -> Unit) {
        // Held with remember, so the text survives recomposition but is lost when the bar leaves
        // composition; SendButton receives this same MutableState<String>.
        val inputText = remember { mutableStateOf("") }
        // Drives the thumbnail, the send button's filled or muted look and the value passed to
        // onSendFile.
        val fileUri = remember { mutableStateOf<Uri?>(null) }
        // Set together with fileUri by the picker callback and handed to SendButton alongside it.
        val fileState = remember { mutableStateOf<Uri?>(null) }

        // Keyed on the URI, so the effect reruns only when the selection changes: the first
        // composition reports false, and picking an image reports true once.
        LaunchedEffect(fileUri.value) {
            onFileStateChanged(fileUri.value != null)
        }

        LocalContext.current
        // Mode 0 makes the callback treat its argument as an ActivityResult and copy the returned
        // URI into both states.
        val pickResult = FilePickerCallback(fileState, fileUri, 0)
        // A cancelled pick returns no data, so the callback leaves any previous selection in
        // place.
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> pickResult(result) }
        Column(
            verticalArrangement = Arrangement.Center,
            modifier = modifier.background(MaterialTheme.colorScheme.surface).fillMaxWidth()
        ) {
            TextField(
                value = inputText.value,
                onValueChange = StateUpdater(inputText as MutableState<Any?>, 0),
                modifier = Modifier.fillMaxWidth().padding(end = 4.dp),
                textStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
                placeholder = { Text(inputTextLabel) },
                trailingIcon = { SendButton(onSend, onSendFile, inputText, fileUri, fileState) },
                prefix = {
                    // Opens the file picker
                    IconButton(onClick = {
                        launcher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
                    }) {
                        Icon(Icons.Filled.Add, contentDescription = "")
                    }
                },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                shape = RoundedCornerShape(12.dp),
                colors = TextFieldDefaults.colors(
                    unfocusedTextColor = MaterialTheme.colorScheme.textPrimary,
                    disabledTextColor = MaterialTheme.colorScheme.textPrimary,
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    disabledContainerColor = MaterialTheme.colorScheme.surface,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    focusedTrailingIconColor = MaterialTheme.colorScheme.secondary,
                    unfocusedTrailingIconColor = MaterialTheme.colorScheme.secondary,
                    disabledTrailingIconColor = MaterialTheme.colorScheme.secondary,
                    focusedLabelColor = MaterialTheme.colorScheme.textSecondary,
                    unfocusedLabelColor = MaterialTheme.colorScheme.textSecondary,
                    focusedPlaceholderColor = MaterialTheme.colorScheme.textSecondary,
                    unfocusedPlaceholderColor = MaterialTheme.colorScheme.textSecondary
                )
            )
            // Shown only while a URI is chosen, as a 100dp square with 8dp corners inset 16dp from
            // the start; picking again replaces it.
            fileUri.value?.let { fileUriNotNull: Uri ->
                AsyncImage(
                    fileUriNotNull.toString(),
                    "",
                    Modifier.padding(start = 16.dp).size(100.dp).clip(RoundedCornerShape(8.dp))
                )
            }
        }
    }
}
