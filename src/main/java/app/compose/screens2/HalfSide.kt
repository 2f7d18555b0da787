package app.compose.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** The side of a halves product that one of its pickers chooses (the name the halves screen uses; its picker's restart lambda, ScreenContent, names it [ListItemContent]). */
typealias HalfSide = ListItemContent

/** The side of a halves product that one of its pickers chooses. */
enum class ListItemContent { LEFT, RIGHT }

/** The halves screen's fixed contents. */
object HalvesComposableSingletons {
    /** The random button's content: its icon. */
    val randomButtonContent: Function2<Composer, Int, Unit> = { _, _ -> Icon(Icons.Filled.Refresh, "random") }
}
