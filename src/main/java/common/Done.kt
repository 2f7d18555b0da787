package common

/** What a callback that only takes its argument gives back (Unit, under the grab-bags' name). */
typealias Done = Unit
