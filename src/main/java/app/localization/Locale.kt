package app.localization

/** The app's languages; the bundled table is Russian. */
enum class Locale { RU }

/** Older name of [Locale]. */
typealias Locale2 = Locale
