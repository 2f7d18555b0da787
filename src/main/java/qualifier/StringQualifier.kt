/*
 * A Koin qualifier keyed by a plain string, which its toString returns as is.
 */
package qualifier

import org.koin.core.qualifier.Qualifier

data class StringQualifier(override val value: String) : Qualifier {
    override fun toString(): String = value
}
