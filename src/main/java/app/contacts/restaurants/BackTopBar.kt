package app.contacts.restaurants

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import toolbar.BackButton

/** The back button laid over the top of a screen (the halves product's images): [onBackPress] on a tap. */
@Composable
fun BackTopBar(modifier: Modifier, onBackPress: () -> Unit) {
    BackButton(modifier, onBackPress, 0.dp)
}

/** An empty screen's picture [iconRes], [title] and [description], and [buttonText] that leaves it (the order history's empty state). */
@Composable
fun BackTopBar(modifier: Modifier, iconRes: Int, title: String, description: String, buttonText: String, onBackPressed: () -> Unit) {
    Column(modifier) {
        Icon(painterResource(iconRes), contentDescription = null)
        Text(title)
        Text(description)
        TextButton(onClick = onBackPressed) { Text(buttonText) }
    }
}
