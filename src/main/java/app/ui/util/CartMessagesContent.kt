package app.ui.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cart.messages.CartMessagesModel

/** The cart's messages (CartMessages shows them while there are any), each on its line. */
@Composable
fun CartMessagesContent(model: CartMessagesModel) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        model.messages.forEach { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
