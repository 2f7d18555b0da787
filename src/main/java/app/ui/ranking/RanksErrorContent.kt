/*
 * Shows the ranks' load error. It reads the component's state, takes its message only when the
 * state is a RanksError, and adds a button that calls the component's launchLoad.
 */
package app.ui.ranking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.AppButton
import app.ranks.RanksError
import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent
import feature.application.localization.api.LocalizationProvider
import org.koin.core.context.GlobalContext

/** The ranks did not load: the message and a button that loads them again. */
@Composable
fun RanksErrorContent(component: RanksDetailsComponent) {
    // Any other state, or a null message, gives an empty string, so the Text still draws, but
    // blank.
    val message = (component.state.collectAsState().value as? RanksError)?.message.orEmpty()
    Column(modifier = Modifier.padding(8.dp)) {
        Text(message)
        // The button's label is the error screen's restart text, looked up through the global Koin
        // context.
        AppButton(onClick = component::launchLoad, text = GlobalContext.get().get<LocalizationProvider>().strings.errorScreen.restartButton)
    }
}
