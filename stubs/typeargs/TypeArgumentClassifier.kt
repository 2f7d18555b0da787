package typeargs

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/** Stand-in for kotlinx.serialization's lambda giving an array's element classifier (shrunk name): the first type argument's. */
class TypeArgumentClassifier(private val kind: Int, private val types: List<*>) : () -> KClassifier? {
    override fun invoke(): KClassifier? = (types[0] as KType).classifier
}
