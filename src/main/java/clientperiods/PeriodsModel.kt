package clientperiods

import entities.Period

/** The client state's order periods (kind 5 of app.referral.StoreStateMapper); none until loaded. */
data class PeriodsModel(val periods: List<Period> = emptyList())
