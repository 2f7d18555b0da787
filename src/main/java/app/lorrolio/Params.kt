package app.lorrolio

/** What the guest's points card shows, for a logged-in user or not. */
abstract class Params(open val authorized: Boolean)
