// Stand-in for Compose runtime-saveable's SaveableStateHolder (package app.saveable): a holder kept
// across recreation by its Saver, told the current registry on each pass.
package app.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class SavedStateHolder {
    var registry: SaveableStateRegistry? = null

    companion object {
        val Saver: Saver<SavedStateHolder, Any> = Saver(save = { Unit }, restore = { SavedStateHolder() })
    }
}
