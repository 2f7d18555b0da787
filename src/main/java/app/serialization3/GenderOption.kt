package app.serialization3

/** The profile's gender as the server keeps it ("male": true, false or unset). */
enum class GenderOption { MALE, FEMALE, NOT_SPECIFIED }
