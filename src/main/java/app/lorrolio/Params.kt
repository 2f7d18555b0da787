package app.lorrolio

/** What the menu header's pill shows: [Points], [QRCode] or nothing ([Hidden]). */
abstract class Params(open val authorized: Boolean)

object Hidden : Params(false)
