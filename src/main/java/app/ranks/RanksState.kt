package app.ranks

/** What the ranks' details show: the ranks, the user's level or an error. */
abstract class RanksState
