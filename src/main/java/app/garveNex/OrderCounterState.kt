package app.garveNex

/** What the cabinet's order counter shows. */
abstract class OrderCounterState

/** The counter while no count is known: hidden. */
object AppSettingsDtoCompanion : OrderCounterState()
