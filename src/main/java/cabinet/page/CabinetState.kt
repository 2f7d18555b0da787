package cabinet.page

/** What the cabinet page shows: loading, a guest's page or a user's; each carries the version text. */
abstract class CabinetState(open val version: String)
