package cabinet

/** The cabinet page's model (loading, guest or choice, with the app's version) as b_2.h takes it. */
typealias CabinetModel = cabinet.page.CabinetState
