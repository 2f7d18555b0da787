package dto

import image.Image2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Информация о модификаторах
 *
 * @property id
 * Идентификатор группы модификаторов
 * @property name
 * Имя группы модификаторов
 * @property modifiers
 * Список модификаторов
 * @property image
 * Ссылка на изображение
 * @property minCount
 * Минимальное количество выбранных вариантов
 * @property maxCount
 * Максимальное количество выбранных вариантов
 */
@Serializable(with = ModifierGroupDtoSerializer::class)
data class ModifierGroupDto(
    val id: String,
    val name: String?,
    val modifiers: List<OptionDto>,
    val image: Image2?,
    val minCount: Int,
    val maxCount: Int,
) {
    /**
     * Only slot 2 is lazy because it points at OptionDtoSerializer, which in turn points back at
     * ModifierGroupDto, so eager creation would chain the two objects' initialisation together.
     * Slots follow the descriptor indexes.
     */
    companion object {
        // Ленивые сериализаторы элементов по индексам дескриптора
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(OptionDtoSerializer) },
            null,
            null,
            null,
        )
    }
}
