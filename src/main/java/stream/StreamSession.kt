package stream

/** A stream's session: G_2 kind 23 marks it failed on an input/output error. */
class StreamSession {
    @JvmField
    var ioFailed: Boolean = false
}
