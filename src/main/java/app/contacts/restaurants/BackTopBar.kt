package app.contacts.restaurants

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import toolbar.BackButton

/** The back button laid over the top of a screen (the halves product's images): [onBackPress] on a tap. */
@Composable
fun BackTopBar(modifier: Modifier, onBackPress: () -> Unit) {
    BackButton(modifier, onBackPress, 0.dp)
}
