package reply

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * A review's card: the author (with the avatar when there is one), the date, the stars and the
 * text, the photos, and the restaurant's answer signed with [name] (its author and date when
 * given). A missing answer shows nothing of it.
 */
@Composable
fun ReplyCard(
    stars: Int,
    author: String,
    text: String,
    date: String,
    answer: String?,
    answerDate: String?,
    answerAuthor: String?,
    name: String,
    avatarUrl: String?,
    photos: List<String>,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row {
            if (avatarUrl != null) {
                AsyncImage(avatarUrl, author, Modifier.size(32.dp).clip(CircleShape), ContentScale.Crop)
            }
            Text(text = author, modifier = Modifier.padding(start = 8.dp), style = MaterialTheme.typography.bodyMedium)
        }
        Text(text = date, style = MaterialTheme.typography.bodySmall)
        Text(text = "★".repeat(stars.coerceIn(0, 5)))
        Text(text = text, style = MaterialTheme.typography.bodyMedium)
        photos.forEach { photo ->
            AsyncImage(photo, author, Modifier.size(64.dp), ContentScale.Crop)
        }
        if (answer != null) {
            Column(modifier = Modifier.padding(top = 8.dp)) {
                Text(text = answerAuthor ?: name, style = MaterialTheme.typography.bodyMedium)
                if (answerDate != null) Text(text = answerDate, style = MaterialTheme.typography.bodySmall)
                Text(text = answer, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
