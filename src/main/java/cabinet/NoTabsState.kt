package cabinet

/** The cabinet's tabs when there are none to show: no tab row. */
internal object NoTabsState : CabinetTabsState()
