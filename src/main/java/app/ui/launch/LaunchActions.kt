package app.ui.launch

import arora.multiplatform.components.launch.DefaultLaunchComponent
import core.configuration.ApplicationApiConfiguration
import core.linkOpener.LinkOpener
import org.koin.core.component.get

/** The error screen's restart: back to loading, and the restaurants are loaded afresh. */
internal fun DefaultLaunchComponent.onRestartClicked() = close()

/** The error screen's way out: the site the API is pointed at, in the browser. */
internal fun DefaultLaunchComponent.onGoToWebsiteClicked() {
    val connection = get<ApplicationApiConfiguration>().state.value
    get<LinkOpener>().open("${connection.protocol}://${connection.host}")
}
