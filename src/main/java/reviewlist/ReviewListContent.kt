package reviewlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** The reviews list's fixed items. */
object ReviewListContent {
    /** Below the reviews while the next page loads: a progress indicator. */
    val FOOTER: @Composable LazyItemScope.() -> Unit = { CircularProgressIndicator() }
}
