package app.lorrolio

/** What the menu header's pill shows: [Points], [QRCode] or nothing ([Hidden]). */
abstract class Params(open val authorized: Boolean)

/** The menu header shows no pill. */
object Hidden : Params(false)
