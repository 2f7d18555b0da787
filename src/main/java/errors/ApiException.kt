package errors

/** A failed API exchange: the server's or the transport's [message] and a [code] saying which step failed. */
class ApiException(message: String?, val code: Int) : Exception(message)
