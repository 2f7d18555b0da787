package arora.multiplatform.components.application.cabinet.components.ranks

import feature.application.localization.api.LocalizationProvider
import org.koin.core.context.GlobalContext

/** The ranks store's states as the ranks card reads them: loaded with the card's [Data.data], or failed with [Error.error]. */
object ScreenState {
    interface Data {
        val data: UserRanksData
    }

    interface Error {
        val error: String
    }

    /** The card of the user's rank [title]: the cabinet's rank title and its "more details" label. */
    fun card(title: String): UserRanksData =
        GlobalContext.get().get<LocalizationProvider>().strings.cabinet.let { UserRanksData(title, it.rankTitle, it.moreDetails) }
}
