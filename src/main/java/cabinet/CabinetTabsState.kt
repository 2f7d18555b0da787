package cabinet

/** What the cabinet's tabs show. */
abstract class CabinetTabsState
