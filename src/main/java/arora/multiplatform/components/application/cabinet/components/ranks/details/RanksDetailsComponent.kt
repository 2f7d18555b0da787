package arora.multiplatform.components.application.cabinet.components.ranks.details

import app.ranks.RanksState
import kotlinx.coroutines.flow.StateFlow

/** The ranks details sheet: the user's ranks or level ([state]), its link and loading them again. */
interface RanksDetailsComponent {
    val state: StateFlow<RanksState>

    fun openLink()
    fun launchLoad()
}
