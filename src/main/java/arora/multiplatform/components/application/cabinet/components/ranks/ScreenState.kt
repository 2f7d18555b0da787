package arora.multiplatform.components.application.cabinet.components.ranks

/** The ranks store's states as the ranks card reads them: loaded with the card's [Data.data], or failed with [Error.error]. */
object ScreenState {
    interface Data {
        val data: UserRanksData
    }

    interface Error {
        val error: String
    }
}
