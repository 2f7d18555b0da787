/*
 * Reads and writes an OptionDto as a structure of 21 keyed elements, using each element's
 * descriptor position as its index throughout. deserialize takes elements in whatever order the
 * decoder yields them, keeps each in a typed local and records it as bit 1 shl index in an Int
 * mask. It then checks that all ten required elements arrived before constructing the object.
 * serialize always emits the ten non-null elements, and emits each of the eleven nullable ones
 * only when it is non-null or the encoder wants defaults. ModifierGroups holds ModifierGroupDto
 * lists, which in turn hold OptionDto lists, so the two structures nest as deep as the input goes.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package dto

import image.Image2
import image.ImageSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import le.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import pe.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object OptionDtoSerializer : GeneratedSerializer<OptionDto> {

    /**
     * The 21 names fix indices 0 to 20. The childSerializers array, the when branches, the bit
     * constants, the 0x1F1F mask and the write order in serialize all rely on this order, so an
     * insertion or reordering must update every one of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "feature.nomenclature.categoryItems.data.dto.OptionDto",
            this,
            21,
        ).apply {
            // Indices 0 to 4 are required: ID, Active, InStopList, Title and Name form the low
            // five bits, 0x1F, of the required mask.
            addElement("ID", false)
            addElement("Active", false)
            addElement("InStopList", false)
            addElement("Title", false)
            addElement("Name", false)
            // Description, ModifierGroups and ProductDescription, at indices 5 to 7, are flagged
            // true and absent from the required mask, so they stay null when missing from the
            // input.
            addElement("Description", true)
            addElement("ModifierGroups", true)
            addElement("ProductDescription", true)
            // Indices 8 to 12 are required again and give bits 0x100 through 0x1000, the 0x1F00
            // half of the mask.
            addElement("IsDefault", false)
            addElement("Price", false)
            addElement("PriceInPoints", false)
            addElement("Weight", false)
            addElement("SmallImage", false)
            // Every element from BigImage at 13 to SWeight at 20 is flagged true, nullable and
            // optional.
            addElement("BigImage", true)
            addElement("EnergyAmount", true)
            addElement("ProteinsAmount", true)
            addElement("FatAmount", true)
            addElement("CarbohydrateAmount", true)
            addElement("Measure", true)
            addElement("Quantity", true)
            addElement("SWeight", true)
        }

    /**
     * Serializers are returned by index, with nullable wrappers at exactly the eleven optional
     * indices. Index 6 takes the list serializer from OptionDto's companion slot, casts it and
     * makes it nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = OptionDto.childSerializers
        return arrayOf(
            String.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            (childSerializers[6]!!.value as KSerializer<List<ModifierGroupDto>>).nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            Double.serializer(),
            Double.serializer(),
            Double.serializer(),
            ImageSerializer,
            ImageSerializer.nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            Int.serializer().nullable,
            Double.serializer().nullable,
            Int.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): OptionDto {
        val decoder1 = decoder.beginStructure(descriptor)
        val childSerializers = OptionDto.childSerializers
        // Bit i records that element i was read. A minimal valid input sets 0x1F for indices 0 to
        // 4 plus 0x1F00 for indices 8 to 12, giving 0x1F1F.
        var seen = 0
        var id: String? = null
        // Booleans and doubles start at false and 0.0, but these placeholders cannot reach the
        // result, because each of them is a required element checked by the mask.
        var active = false
        var inStopList = false
        var title: String? = null
        var name: String? = null
        var description: String? = null
        var modifierGroups: List<ModifierGroupDto>? = null
        var productDescription: String? = null
        var isDefault = false
        var price = 0.0
        var priceInPoints = 0.0
        var weight = 0.0
        var smallImage: Image2? = null
        var bigImage: Image2? = null
        // Optional locals start as null and remain null when their element never appears, and that
        // null is what the constructor receives.
        var energyAmount: Double? = null
        var proteinsAmount: Double? = null
        var fatAmount: Double? = null
        var carbohydrateAmount: Double? = null
        var measure: Int? = null
        var quantity: Double? = null
        var sWeight: Int? = null
        var decodingDone = true
        // Runs until decodeElementIndex returns -1, the end-of-structure signal. Any index outside
        // 0 to 20 ends decoding with UnknownFieldException.
        while (decodingDone) {
            when (val index = decoder1.decodeElementIndex(descriptor)) {
                -1 -> decodingDone = false

                0 -> {
                    id = decoder1.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    active = decoder1.decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    inStopList = decoder1.decodeBooleanElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    title = decoder1.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    name = decoder1.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }

                5 -> {
                    description = decoder1.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        description,
                    )
                    seen = seen or 0x20
                }

                // ModifierGroups is decoded through the lazy serializer in OptionDto's companion,
                // and the list read so far is passed in as the previous value.
                6 -> {
                    modifierGroups = decoder1.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        childSerializers[6]!!.value as DeserializationStrategy<List<ModifierGroupDto>>,
                        modifierGroups,
                    )
                    seen = seen or 0x40
                }

                7 -> {
                    productDescription = decoder1.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        String.serializer(),
                        productDescription,
                    )
                    seen = seen or 0x80
                }

                8 -> {
                    isDefault = decoder1.decodeBooleanElement(descriptor, 8)
                    seen = seen or 0x100
                }

                9 -> {
                    price = decoder1.decodeDoubleElement(descriptor, 9)
                    seen = seen or 0x200
                }

                10 -> {
                    priceInPoints = decoder1.decodeDoubleElement(descriptor, 10)
                    seen = seen or 0x400
                }

                11 -> {
                    weight = decoder1.decodeDoubleElement(descriptor, 11)
                    seen = seen or 0x800
                }

                // SmallImage is the only image decoded without a nullable wrapper, since it is a
                // required element. BigImage below may be absent or explicitly null.
                12 -> {
                    smallImage = decoder1.decodeSerializableElement(
                        descriptor,
                        12,
                        ImageSerializer,
                        smallImage,
                    )
                    seen = seen or 0x1000
                }

                13 -> {
                    bigImage = decoder1.decodeNullableSerializableElement(
                        descriptor,
                        13,
                        ImageSerializer,
                        bigImage,
                    )
                    seen = seen or 0x2000
                }

                14 -> {
                    energyAmount = decoder1.decodeNullableSerializableElement(
                        descriptor,
                        14,
                        Double.serializer(),
                        energyAmount,
                    )
                    seen = seen or 0x4000
                }

                15 -> {
                    proteinsAmount = decoder1.decodeNullableSerializableElement(
                        descriptor,
                        15,
                        Double.serializer(),
                        proteinsAmount,
                    )
                    seen = seen or 0x8000
                }

                16 -> {
                    fatAmount = decoder1.decodeNullableSerializableElement(
                        descriptor,
                        16,
                        Double.serializer(),
                        fatAmount,
                    )
                    seen = seen or 0x10000
                }

                17 -> {
                    carbohydrateAmount = decoder1.decodeNullableSerializableElement(
                        descriptor,
                        17,
                        Double.serializer(),
                        carbohydrateAmount,
                    )
                    seen = seen or 0x20000
                }

                // Measure and SWeight are decoded as Int, while the neighbouring amounts and
                // Quantity are Double, matching the childSerializers entries at indices 18, 19 and
                // 20.
                18 -> {
                    measure = decoder1.decodeNullableSerializableElement(
                        descriptor,
                        18,
                        Int.serializer(),
                        measure,
                    )
                    seen = seen or 0x40000
                }

                19 -> {
                    quantity = decoder1.decodeNullableSerializableElement(
                        descriptor,
                        19,
                        Double.serializer(),
                        quantity,
                    )
                    seen = seen or 0x80000
                }

                20 -> {
                    sWeight = decoder1.decodeNullableSerializableElement(
                        descriptor,
                        20,
                        Int.serializer(),
                        sWeight,
                    )
                    seen = seen or 0x100000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        decoder1.endStructure(descriptor)
        // Обязательные поля: ID, Active, InStopList, Title, Name, IsDefault, Price, PriceInPoints, Weight, SmallImage
        if ((seen and 0x1F1F) != 0x1F1F) {
            // Reports the required bits missing from seen against 0x1F1F. The !! on id, title,
            // name and smallImage below hold only once this check has passed.
            throwMissingFieldException(seen, 0x1F1F, descriptor)
        }
        // Builds the result from the locals; optional fields pass through either as read or as
        // null when absent.
        return OptionDto(
            id = id!!,
            active = active,
            inStopList = inStopList,
            title = title!!,
            name = name!!,
            description = description,
            modifierGroups = modifierGroups,
            productDescription = productDescription,
            isDefault = isDefault,
            price = price,
            priceInPoints = priceInPoints,
            weight = weight,
            smallImage = smallImage!!,
            bigImage = bigImage,
            energyAmount = energyAmount,
            proteinsAmount = proteinsAmount,
            fatAmount = fatAmount,
            carbohydrateAmount = carbohydrateAmount,
            measure = measure,
            quantity = quantity,
            sWeight = sWeight,
        )
    }

    /**
     * Writes elements in index order 0 to 20, matching the descriptor, and writes each required
     * value unconditionally.
     */
    override fun serialize(encoder: Encoder, value: OptionDto) {
        val encoder1 = encoder.beginStructure(descriptor)
        encoder1.encodeStringElement(descriptor, 0, value.id)
        encoder1.encodeBooleanElement(descriptor, 1, value.active)
        encoder1.encodeBooleanElement(descriptor, 2, value.inStopList)
        encoder1.encodeStringElement(descriptor, 3, value.title)
        encoder1.encodeStringElement(descriptor, 4, value.name)
        // An optional element is written when it is non-null, or when it is null and the encoder
        // says the default at that index should be encoded; otherwise its key is left out. The
        // same test guards indices 6, 7 and 13 to 20.
        if (encoder1.shouldEncodeElementDefault(descriptor, 5) || value.description != null) {
            encoder1.encodeNullableSerializableElement(
                descriptor,
                5,
                String.serializer(),
                value.description,
            )
        }
        // Uses the same companion slot 6 as childSerializers and deserialize, so all three agree
        // on the list serializer.
        if (encoder1.shouldEncodeElementDefault(descriptor, 6) || value.modifierGroups != null) {
            encoder1.encodeNullableSerializableElement(
                descriptor,
                6,
                OptionDto.childSerializers[6]!!.value as SerializationStrategy<List<ModifierGroupDto>>,
                value.modifierGroups,
            )
        }
        if (encoder1.shouldEncodeElementDefault(descriptor, 7) || value.productDescription != null) {
            encoder1.encodeNullableSerializableElement(
                descriptor,
                7,
                String.serializer(),
                value.productDescription,
            )
        }
        encoder1.encodeBooleanElement(descriptor, 8, value.isDefault)
        encoder1.encodeDoubleElement(descriptor, 9, value.price)
        encoder1.encodeDoubleElement(descriptor, 10, value.priceInPoints)
        encoder1.encodeDoubleElement(descriptor, 11, value.weight)
        // SmallImage is non-null, so it goes through ImageSerializer without the nullable path.
        encoder1.encodeSerializableElement(descriptor, 12, ImageSerializer, value.smallImage)
        if (encoder1.shouldEncodeElementDefault(descriptor, 13) || value.bigImage != null) {
            encoder1.encodeNullableSerializableElement(
                descriptor,
                13,
                ImageSerializer,
                value.bigImage,
            )
        }
        // The four nutrient amounts at indices 14 to 17 follow the same skip-when-null rule, so
        // the output may hold none, some or all of these keys.
        if (encoder1.shouldEncodeElementDefault(descriptor, 14) || value.energyAmount != null) {
            encoder1.encodeNullableSerializableElement(
                descriptor,
                14,
                Double.serializer(),
                value.energyAmount,
            )
        }
        if (encoder1.shouldEncodeElementDefault(descriptor, 15) || value.proteinsAmount != null) {
            encoder1.encodeNullableSerializableElement(
                descriptor,
                15,
                Double.serializer(),
                value.proteinsAmount,
            )
        }
        if (encoder1.shouldEncodeElementDefault(descriptor, 16) || value.fatAmount != null) {
            encoder1.encodeNullableSerializableElement(
                descriptor,
                16,
                Double.serializer(),
                value.fatAmount,
            )
        }
        if (encoder1.shouldEncodeElementDefault(descriptor, 17) || value.carbohydrateAmount != null) {
            encoder1.encodeNullableSerializableElement(
                descriptor,
                17,
                Double.serializer(),
                value.carbohydrateAmount,
            )
        }
        if (encoder1.shouldEncodeElementDefault(descriptor, 18) || value.measure != null) {
            encoder1.encodeNullableSerializableElement(
                descriptor,
                18,
                Int.serializer(),
                value.measure,
            )
        }
        if (encoder1.shouldEncodeElementDefault(descriptor, 19) || value.quantity != null) {
            encoder1.encodeNullableSerializableElement(
                descriptor,
                19,
                Double.serializer(),
                value.quantity,
            )
        }
        // SWeight is the last element, and a null SWeight is skipped like the others unless
        // defaults are requested.
        if (encoder1.shouldEncodeElementDefault(descriptor, 20) || value.sWeight != null) {
            encoder1.encodeNullableSerializableElement(
                descriptor,
                20,
                Int.serializer(),
                value.sWeight,
            )
        }
        encoder1.endStructure(descriptor)
    }
}
