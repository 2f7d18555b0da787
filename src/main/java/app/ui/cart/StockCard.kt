package app.ui.cart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import image.RemoteImage

/** A stock's picture in the menu's carousel (written from StocksPagerPage's call), its title as the description. */
@Composable
fun StockCard(imageUrl: String, title: String, modifier: Modifier, contentScale: ContentScale) =
    RemoteImage(imageUrl, title, modifier, contentScale)
