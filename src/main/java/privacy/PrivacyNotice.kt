package privacy

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.model.LinkString

/** The personal data notice; a tap opens the terms its link part names. */
@Composable
fun PrivacyNotice(text: LinkString, onClick: () -> Unit) {
    Text(text.fullString, Modifier.clickable(onClick = onClick), style = MaterialTheme.typography.labelMedium)
}
