package app.lorrolio

/** What the guest's points card (and the menu header's pill) shows, for a logged-in user or not. */
abstract class Params(open val authorized: Boolean)

/** The menu header shows no pill. */
object Hidden : Params(false)
