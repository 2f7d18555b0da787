/*
 * Lays out a phone field label as one top-aligned row: the title comes first, and the supporting
 * text follows in a second styled Text only when there is supporting text to show.
 */
package app.ui.changecontact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

@Composable
fun PhoneLabelContent(title: String, supportingText: String?) {
  Row(
    modifier = Modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    Text(title)
    
    // A null or empty string skips the second Text, so no blank element is added to the row.
    if (!supportingText.isNullOrEmpty()) {
      Text(
        text = supportingText,
        modifier = Modifier.align(Alignment.Top),
        color = MaterialTheme.colorScheme.w,
        fontWeight = FontWeight.e
      )
    }
  }
}
