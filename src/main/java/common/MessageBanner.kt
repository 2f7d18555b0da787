package common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A line of service text centred across the screen (an empty chat, a note of the chat service). */
@Composable
fun messageBanner(modifier: Modifier = Modifier, text: String) {
    Box(modifier = modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        Text(text = text, style = MaterialTheme.typography.bodyMedium)
    }
}

/** [messageBanner] in the compiled form the decompiled list items call (composer, changed, defaults). */
object AppUtils {
    @JvmStatic
    @Composable
    fun messageBanner(modifier: Modifier, text: String, composer: Composer?, changed: Int, defaults: Int) =
        common.messageBanner(modifier, text)

    /** A box that scrolls its height, of the given modifier (ComponentRenderer2 kind 3). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun ScrollBox(modifier: Modifier, composer: Composer?, changed: Int) =
        Box(modifier.verticalScroll(androidx.compose.foundation.rememberScrollState()))
}
