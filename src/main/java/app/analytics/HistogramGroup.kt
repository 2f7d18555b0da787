package app.analytics

/** A histogram's group by its code; a code the app does not know is [UNKNOWN]. */
enum class HistogramGroup { UNKNOWN }
