package arora.multiplatform.components.application.cabinet.components.ranks

/** The ranks card's model before the ranks are loaded (the name the ranks card, app.ranks3.UserRanks, reads). */
data object EmptyRanks : UserRanksComponent.Model

/** The same model under the name the component (UserRanksComponentImpl) sets. */
typealias DefaultValue = EmptyRanks
