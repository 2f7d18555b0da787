package designsystem

import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screen's main button; while [isLoading] it shows progress and takes no click. */
@Composable
fun PrimaryButton(modifier: Modifier, onClick: () -> Unit, text: String, isLoading: Boolean) {
    Button(onClick = onClick, modifier = modifier, enabled = !isLoading) {
        if (isLoading) CircularProgressIndicator() else Text(text)
    }
}
