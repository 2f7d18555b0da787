package status

/** An account's status; only [ActiveStatus] counts as active. */
interface Status

object ActiveStatus : Status
