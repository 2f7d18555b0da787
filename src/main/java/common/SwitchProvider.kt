package common

import io.ktor.util.Attributes

/** Values made on first use, by [kind]: 7 the client's concurrent set of installed plugins (SwitchFunction kind 15). */
class SwitchProvider(private val kind: Int) : () -> Attributes {
    override fun invoke(): Attributes = when (kind) {
        7 -> Attributes(concurrent = true)
        else -> throw IllegalArgumentException("No provider $kind")
    }
}
