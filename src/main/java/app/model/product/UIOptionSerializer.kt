/*
 * Converts UIOption to and from any kotlinx.serialization format under the serial name
 * "arora.multiplatform.model.product.UIOption", as a structure of 14 elements addressed by index.
 * The descriptor fixes each element's index and whether it may be absent. serialize writes the
 * elements in index order, deserialize accepts them in any order and records each arrival in a
 * bitmask, and childSerializers lists the per-element serializers. All three must use the same
 * index for a given field, so reordering or adding a property means changing every one of them
 * together.
 */
package app.model.product

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in is needed because this object uses internal library API: GeneratedSerializer,
 * PluginGeneratedSerialDescriptor and throwMissingFieldException.
 */
@OptIn(InternalSerializationApi::class)
internal object UIOptionSerializer : kotlinx.serialization.internal.GeneratedSerializer<UIOption> {
  /**
   * An element's index is its position in the addElement sequence. The true flag marks it
   * optional, so a decoder may find it absent. Only "hasRelated" (6) and "inStopList" (9) carry
   * that flag.
   */
  public override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("arora.multiplatform.model.product.UIOption",
      this, 14).apply {
        addElement("id", false)
        addElement("name", false)
        addElement("description", false)
        addElement("price", false)
        addElement("priceString", false)
        addElement("relatedKey", false)
        addElement("hasRelated", true)
        addElement("isDefault", false)
        addElement("bigImage", false)
        addElement("inStopList", true)
        addElement("composition", false)
        addElement("weight", false)
        addElement("active", false)
        addElement("sortWeight", false)
      }


  /**
   * Nullable properties go through encodeNullableSerializableElement so a null can be written.
   * Every required element is written unconditionally.
   */
  public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: UIOption)
      {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, `value`.id)
    compositeEncoder.encodeStringElement(descriptor, 1, `value`.name)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), `value`.description)
    compositeEncoder.encodeDoubleElement(descriptor, 3, `value`.price)
    compositeEncoder.encodeStringElement(descriptor, 4, `value`.priceString)
    compositeEncoder.encodeStringElement(descriptor, 5, `value`.relatedKey)
    // hasRelated is written only if the format asks for defaults or the value is true. For
    // example, hasRelated = false with defaults off leaves no "hasRelated" key in the output.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || `value`.hasRelated)
        compositeEncoder.encodeBooleanElement(descriptor, 6, `value`.hasRelated)
    compositeEncoder.encodeBooleanElement(descriptor, 7, `value`.isDefault)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), `value`.bigImage)
    // The test is against false, not null. So an inStopList of null is still written out, and only
    // the default false is skipped.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || `value`.inStopList != false)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), `value`.inStopList)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(), `value`.composition)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 11, Double.serializer(), `value`.weight)
    compositeEncoder.encodeBooleanElement(descriptor, 12, `value`.active)
    compositeEncoder.encodeIntElement(descriptor, 13, `value`.sortWeight)
    compositeEncoder.endStructure(descriptor)
  }

  public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): UIOption {
    var id: kotlin.String? = null
    var name: kotlin.String? = null
    var description: kotlin.String? = null
    // Primitive locals need a starting value. The required-field check below makes sure price,
    // isDefault, active and sortWeight were actually read before they are used.
    var price: kotlin.Double = 0.0
    var priceString: kotlin.String? = null
    var relatedKey: kotlin.String? = null
    // Used as is when "hasRelated" is absent from the input.
    var hasRelated: kotlin.Boolean = false
    var isDefault: kotlin.Boolean = false
    var bigImage: kotlin.String? = null
    // An absent "inStopList" keeps its default of false
    var inStopList: kotlin.Boolean? = false
    var composition: kotlin.String? = null
    var weight: kotlin.Double? = null
    var active: kotlin.Boolean = false
    var sortWeight: kotlin.Int = 0
    // Bit i is set once element i has been decoded. For example, sortWeight (index 13) sets
    // 0x2000.
    var seen: kotlin.Int = 0
    // This shadows the outer decoder. Every read below goes through the structure decoder, which
    // must be closed with endStructure.
    val decoder = decoder.beginStructure(descriptor)
    var reading: kotlin.Boolean = true
    do {
      // Elements can arrive in any order. DECODE_DONE ends the loop, and an index outside 0..13
      // throws UnknownFieldException.
      val index = decoder.decodeElementIndex(descriptor)
      when (index) {
        0 -> {
          id = decoder.decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          name = decoder.decodeStringElement(descriptor, 1)
          seen = seen or 0x2
        }
        2 -> {
          // The current value is passed as the previous value. A repeated element therefore just
          // overwrites it.
          description = decoder.decodeNullableSerializableElement(descriptor, 2,
              String.serializer(), description)
          seen = seen or 0x4
        }
        3 -> {
          price = decoder.decodeDoubleElement(descriptor, 3)
          seen = seen or 0x8
        }
        4 -> {
          priceString = decoder.decodeStringElement(descriptor, 4)
          seen = seen or 0x10
        }
        5 -> {
          relatedKey = decoder.decodeStringElement(descriptor, 5)
          seen = seen or 0x20
        }
        6 -> {
          hasRelated = decoder.decodeBooleanElement(descriptor, 6)
          seen = seen or 0x40
        }
        7 -> {
          isDefault = decoder.decodeBooleanElement(descriptor, 7)
          seen = seen or 0x80
        }
        8 -> {
          bigImage = decoder.decodeNullableSerializableElement(descriptor, 8,
              String.serializer(), bigImage)
          seen = seen or 0x100
        }
        9 -> {
          inStopList = decoder.decodeNullableSerializableElement(descriptor, 9,
              Boolean.serializer(), inStopList)
          seen = seen or 0x200
        }
        10 -> {
          composition = decoder.decodeNullableSerializableElement(descriptor, 10,
              String.serializer(), composition)
          seen = seen or 0x400
        }
        11 -> {
          weight = decoder.decodeNullableSerializableElement(descriptor, 11,
              Double.serializer(), weight)
          seen = seen or 0x800
        }
        12 -> {
          active = decoder.decodeBooleanElement(descriptor, 12)
          seen = seen or 0x1000
        }
        13 -> {
          sortWeight = decoder.decodeIntElement(descriptor, 13)
          seen = seen or 0x2000
        }
        kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> reading = false
        else -> throw kotlinx.serialization.UnknownFieldException(index)
      }
    } while (reading)
    // 0x3dbf is 0x3fff with bits 0x40 and 0x200 cleared. If "price" is missing, bit 0x8 stays
    // zero, the masked value differs, and throwMissingFieldException names the absent fields.
    decoder.endStructure(descriptor)
    // Every element except "hasRelated" and "inStopList" is required
    if ((seen and 0x3dbf) != 0x3dbf) throwMissingFieldException(seen, 0x3dbf, descriptor)
    // The mask check above has confirmed that id, name, priceString and relatedKey were each read,
    // so their !! assertions do not throw here.
    return UIOption(
      id = id!!,
      name = name!!,
      description = description,
      price = price,
      priceString = priceString!!,
      relatedKey = relatedKey!!,
      hasRelated = hasRelated,
      isDefault = isDefault,
      bigImage = bigImage,
      inStopList = inStopList,
      composition = composition,
      weight = weight,
      active = active,
      sortWeight = sortWeight,
    )
  }

  /**
   * The order matches the descriptor indices. The nullable wrappers sit exactly at the elements
   * whose properties accept null (2, 8, 9, 10 and 11).
   */
  public override fun childSerializers(): kotlin.Array<KSerializer<*>> =
      arrayOf(String.serializer(),
      String.serializer(),
      String.serializer().nullable,
      Double.serializer(),
      String.serializer(),
      String.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      String.serializer().nullable,
      Boolean.serializer().nullable,
      String.serializer().nullable,
      Double.serializer().nullable,
      Boolean.serializer(),
      Int.serializer())
}
