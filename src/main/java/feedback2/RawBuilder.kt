package feedback2

/** An intent built from a raw value and the kind that tells what to do with it. */
internal class RawBuilder(val value: Any?, val kind: Int)
