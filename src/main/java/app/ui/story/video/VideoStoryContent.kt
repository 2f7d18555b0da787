package app.ui.story.video

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** A video story: its preview across the screen (the player's view is not joined here); a long press closes the player. */
@Composable
fun VideoStoryContent(
    mediaUrl: String, previewUrl: String?, key: String, onPlayerReady: () -> Unit, onLongPress: () -> Unit,
    pagerState: PagerState, totalStories: Int,
) {
    Box(Modifier.fillMaxSize().pointerInput(key) { detectTapGestures(onLongPress = { onLongPress() }) }) {
        AsyncImage(model = previewUrl, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}
