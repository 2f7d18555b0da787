package exception

/** The processing call answered, but not with success. */
class ProcessingException(message: String) : Exception(message)
