/*
 * Builds a KSerializer for Gender as a SealedTypeSerializer named by the class's qualified name.
 * It registers empty subclass and serializer arrays and sets an empty annotation list before
 * returning it.
 */
package app.serialization3

import kotlinx.serialization.KSerializer
import module.common.domain.model.cabinet.Gender
import serializers.SealedTypeSerializer
import kotlin.reflect.KClass

object GenderSerializers {
    fun serializer(): KSerializer<Gender> {
        val serializer = SealedTypeSerializer<Gender>(
            "module.common.domain.model.cabinet.Gender",
            Gender::class,
            arrayOf<KClass<*>>(),
            arrayOf<KSerializer<*>>()
        )
        serializer.annotations = arrayOf<Annotation>().asList()
        return serializer
    }
}
