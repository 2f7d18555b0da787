package common

/** How much a server message on the order weighs: an Important one keeps the order from being sent. */
enum class WarningLevel { Info, Important }
