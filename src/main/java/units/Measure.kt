package units

/** The unit an option's weight is given in, by the number the server sends. */
enum class Measure { GRAM, MILLILITER, PIECE }
