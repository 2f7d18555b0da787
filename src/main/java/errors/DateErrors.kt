package errors

/** A date field left blank. */
class BlankInputException : Exception()

/** A date that is not a real day, lies ahead or before 01.01.1920. */
class InvalidDateException : Exception()
