package kotlinx.serialization.json

/** Stand-in for the shrunk JsonBuilder member `p` (a Boolean setting): forwards to ignoreUnknownKeys. */
var JsonBuilder.p: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }
