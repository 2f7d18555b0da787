package arora.multiplatform.components.application.cabinet.components.ranks

/** The ranks card's model before the ranks are loaded. */
data object DefaultValue : UserRanksComponent.Model
