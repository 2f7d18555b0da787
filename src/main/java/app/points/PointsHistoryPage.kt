package app.points

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import mvi.store.user.userPoints.pointsHistory.PointsHistoryData
import mvi.store.user.userPoints.pointsHistory.PointsHistoryError
import mvi.store.user.userPoints.pointsHistory.PointsHistoryStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Stand-in for the points history at the PointsDialog config (the points card's details): the first commit's
 * PointsDetailsComponentImpl and its screen (app/points/ui/PointsDetails.kt, PointsItem) are of other versions than
 * the points history store and event types that build, and out of the build. Loads the user's history on opening.
 */
class PointsHistoryPage(componentContext: ComponentContext) : ComponentContext by componentContext, KoinComponent {
    val store: PointsHistoryStore = get()

    val strings get() = get<LocalizationProvider>().strings.pointsHistory

    init {
        store.refresh()
    }
}

/** The history's title, then each accrual or write-off with its amount; the empty history's texts; the store's error. */
@Composable
fun PointsHistoryScreen(page: PointsHistoryPage) {
    val strings = page.strings
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Text(strings.title, modifier = Modifier.padding(16.dp))
        when (val state = page.store.state.collectAsState().value) {
            is PointsHistoryData -> if (state.history.isEmpty()) {
                Text(strings.emptyHistory)
                Text(strings.emptyInfo)
            } else {
                state.history.forEach {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(it.title)
                        Text("${if (it.amount > 0) "+" else ""}${it.amount.toLong()} ${strings.points}")
                    }
                }
            }
            is PointsHistoryError -> Text(state.message.orEmpty())
            else -> CircularProgressIndicator()
        }
    }
}
