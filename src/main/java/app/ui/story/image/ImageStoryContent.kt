/*
 * Draws one image story. The picture from mediaUrl is cropped to fill the screen, a progress bar
 * lies over it, and a long press calls onLongPress.
 */
package app.ui.story.image

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** An image story: the picture across the screen, its progress on top; a long press closes the player. */
@Composable
fun ImageStoryContent(mediaUrl: String, key: String, progress: Float, onPlayerReady: () -> Unit, onLongPress: () -> Unit) {
    // Keying pointerInput on key restarts the gesture detector when the story changes, so the long
    // press reaches the current handler.
    Box(Modifier.fillMaxSize().pointerInput(key) { detectTapGestures(onLongPress = { onLongPress() }) }) {
        AsyncImage(model = mediaUrl, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        // The progress is read through a lambda when the bar draws; a value of 0.5 fills half its
        // width.
        LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
    }
}
