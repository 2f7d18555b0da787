package app.ranks3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponent

/** [ShowRanks] under the name, in the compiled form (composer, change flags), that UserRanksComposable restarts. */
object UserRanks {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun ShowRanks(modifier: Modifier, component: UserRanksComponent, composer: Composer, changed: Int) =
        app.ranks3.ShowRanks(modifier, component)
}
