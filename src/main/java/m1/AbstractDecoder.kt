/*
 * Holds an abstract kotlinx.serialization decoder plus a companion of unrelated helpers. The
 * decoder treats every structure as one flat sequence: beginStructure and decodeInline return the
 * same instance, decodeSequentially is true, and each element method ignores its descriptor and
 * index and calls the matching untyped read. Subclasses must supply the byte, short, int and long
 * reads; the other primitive reads throw through failUntyped. The companion holds Compose UI
 * helpers, drawable-to-bitmap conversion, validation message lookup, and a line-based writer and
 * reader pair for response heads that must agree on field order.
 */
package m1

import Df.ValidationError

import E0.IllegalBranchException

import Hd.CaptchaWebView

import Tf.HeaderSource
import Tf.HeaderSink

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

import arora.multiplatform.components.application.cabinet.components.profile.ProfileField
import arora.multiplatform.components.application.contacts.partnership.PartnershipSlotComponent

import com.google.crypto.tink.internal.v_2

import h0.ColorValue

import kotlin.collections.z_2

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

import l9.FieldMessages

import le.g_2

import pe.b0_2

import th.PartnershipContent

import w5.Headers
import w5.ResponseHead

import app.account.AccountFieldOne
import app.account.AccountFieldTwo
import app.account.AccountFieldThree
import app.account.AccountFieldFour
import app.account.AccountFieldFive

import Y6.ContactActionButton

abstract class AbstractDecoder : Decoder, CompositeDecoder {
  /**
   * Returns Nothing, so each unsupported read can use it as its body whatever its return type; it
   * is open, so a subclass can change the failure.
   */
  open fun failUntyped(): Nothing = throw g_2("${this::class} can't retrieve untyped values")


  /**
   * Nested and inline values share this one instance, so any read position lives in the subclass
   * and carries over across structure boundaries.
   */
  override fun decodeInline(descriptor: SerialDescriptor): Decoder = this
  override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this
  override fun endStructure(descriptor: SerialDescriptor) = Unit


  /**
   * With true, serializers read every element in declaration order instead of asking for the next
   * element index.
   */
  override fun decodeSequentially(): Boolean = true
  override fun decodeBoolean(): Boolean = failUntyped()
  abstract override fun decodeByte(): Byte
  abstract override fun decodeShort(): Short
  abstract override fun decodeInt(): Int
  abstract override fun decodeLong(): Long
  override fun decodeFloat(): Float = failUntyped()
  override fun decodeDouble(): Double = failUntyped()
  override fun decodeChar(): Char = failUntyped()
  override fun decodeString(): String = failUntyped()
  override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = failUntyped()


  /**
   * Descriptor and index are dropped, so only the call order tells elements apart.
   */
  override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()
  override fun decodeByteElement(descriptor: b0_2, index: Int): Byte = decodeByte()
  override fun decodeShortElement(descriptor: b0_2, index: Int): Short = decodeShort()
  override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()
  override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()
  override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()
  override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()
  override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()
  override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()


  /**
   * decodeInline ignores its argument and returns this, so the result is always this decoder.
   */
  override fun decodeInlineElement(descriptor: b0_2, index: Int): Decoder =
    decodeInline(descriptor.i(index))

  /**
   * previousValue is ignored, so each element is decoded fresh rather than merged into an earlier
   * value.
   */
  override fun <T> decodeSerializableElement(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T>,
    previousValue: T?
  ): T = decodeSerializableValue(deserializer)

  /**
   * A nullable deserializer reads its own null marker; otherwise the subclass's decodeNotNullMark
   * decides, and false yields decodeNull without decoding the value.
   */
  override fun <T : Any> decodeNullableSerializableElement(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T?>,
    previousValue: T?
  ): T? = if (deserializer.descriptor.isNullable || decodeNotNullMark()) decodeSerializableValue(deserializer) else decodeNull()


  companion object {

    // The border is appended after the receiver's modifiers, and width is taken in dp units.
    fun withBorder(receiver: Modifier, width: Float, borderColor: Long, shape: Shape): Modifier {
      return receiver.then(
        BorderModifierNodeElement(
          width = Dp(width),
          brush = ColorValue(color = borderColor),
          shape = shape
        )
      )
    }

    @Composable
    fun renderPartnershipSlot(component: PartnershipSlotComponent) {
      // Remembered so the flag survives recomposition; PartnershipContent receives it, and the
      // captcha callbacks below reset it.
      val dialogVisible = remember { mutableStateOf(false) }

      val slotState = v_2.H(component.childSlot).value

      Box {
        PartnershipContent(component, slotState, dialogVisible)
      }

      // Both buttons use the shared footer as their description; only the second one sets
      // attention.
      if (slotState.showFirstAction) {
        ContactActionButton(
          title = component.state.firstTitle,
          secondaryTitle = component.state.firstSubtitle,
          description = component.state.footer,
          onClick = component::clickFirstAction,
          attention = false
        )
      }
      if (slotState.showSecondAction) {
        ContactActionButton(
          title = component.state.secondTitle,
          secondaryTitle = component.state.secondSubtitle,
          description = component.state.footer,
          onClick = component::clickSecondAction,
          attention = true
        )
      }

      // onResult hides the dialog before passing the result to the component; it is remembered
      // with component as the key, so a new component gets a new callback.
      if (dialogVisible.value)
        CaptchaWebView(
          url = slotState.captchaUrl,
          token = slotState.captchaToken,
          onResult = remember(component) {
            { result ->
              dialogVisible.value = false
              component.setCaptchaResult(result)
            }
          },
          onCancel = remember { { dialogVisible.value = false } }
        )
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
      val intrinsicWidth = drawable.intrinsicWidth
      val intrinsicHeight = drawable.intrinsicHeight
      // Returns the drawable's own bitmap when sizes match; otherwise a filtered scaled copy, for
      // example a 96x96 bitmap with 48x48 intrinsic size becomes a new 48x48 bitmap.
      if (drawable is BitmapDrawable) {
        require(drawable.bitmap != null) { "bitmap is null" }
        return if (intrinsicWidth == drawable.bitmap.width && intrinsicHeight == drawable.bitmap.height) drawable.bitmap
        else Bitmap.createScaledBitmap(drawable.bitmap, intrinsicWidth, intrinsicHeight, true)
      }

      // The current bounds are saved because drawing needs full intrinsic bounds, and restoring
      // them afterwards leaves the caller's layout of the drawable unchanged.
      val bounds = drawable.bounds
      val left = bounds.left
      val top = bounds.top
      val right = bounds.right
      val bottom = bounds.bottom
      return Bitmap.createBitmap(
        intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888
      ).also { bitmap ->
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        drawable.draw(Canvas(bitmap))
        drawable.setBounds(left, top, right, bottom)
      }
    }


    // An error that a known field does not list maps to an empty string; a field outside the five
    // throws IllegalBranchException.
    fun ValidationError.getFieldErrorMessage(
      field: ProfileField,
      messages: FieldMessages
    ): String {
      return when (field) {
        AccountFieldOne.value -> when (this) {
          ValidationError.REQUIRED_IS_EMPTY -> messages.firstRequiredIsEmpty
          ValidationError.LENGTH -> messages.firstLength
          ValidationError.INVALID -> messages.firstInvalid
          else -> ""
        }

        AccountFieldTwo.value -> when (this) {
          ValidationError.REQUIRED_IS_EMPTY -> messages.secondRequiredIsEmpty
          ValidationError.LENGTH -> messages.secondLength
          ValidationError.INVALID -> messages.secondInvalid
          else -> ""
        }

        // Only the required check has a message for this field.
        AccountFieldThree.value -> when (this) {
          ValidationError.REQUIRED_IS_EMPTY -> messages.thirdRequiredIsEmpty
          else -> ""
        }

        AccountFieldFour.value -> when (this) {
          ValidationError.REQUIRED_IS_EMPTY -> messages.fourthRequiredIsEmpty
          ValidationError.LENGTH -> messages.fourthLength
          ValidationError.INVALID -> messages.fourthInvalid
          else -> ""
        }

        // Only the length check has a message for this field.
        AccountFieldFive.value -> when (this) {
          ValidationError.LENGTH -> messages.fifthLength
          else -> ""
        }

        else -> throw IllegalBranchException(0)
      }
    }

    // Writes code, sent time, received time and the total count of header values, one per line,
    // then one "name:value" line per value; a name with values ["1","2"] adds 2 to the count and
    // gives two lines. readResponse reads the same order.
    fun writeResponseHeaders(response: ResponseHead, sink: HeaderSink) {
      sink.writeDecimalLong(response.code.toLong())
      sink.writeByte('\n'.code)
      sink.writeDecimalLong(response.sentAtMillis)
      sink.writeByte('\n'.code)
      sink.writeDecimalLong(response.receivedAtMillis)
      sink.writeByte('\n'.code)
      response.headers.map.run {
        sink.writeDecimalLong(entries.sumOf { (_, strings) -> strings.size }.toLong())
        sink.writeByte('\n'.code)
        entries.forEach { (key, strings) ->
          strings.forEach { value ->
            sink.writeUtf8(key)
            sink.writeUtf8(":")
            sink.writeUtf8(value)
            sink.writeByte('\n'.code)
          }
        }
      }
    }

    // Every line is read with no length limit, and a non-numeric line among the first four makes
    // toInt or toLong throw.
    fun readResponse(source: HeaderSource): ResponseHead {
      val code = source.readLine(Long.MAX_VALUE).toInt()
      val sentAtMillis = source.readLine(Long.MAX_VALUE).toLong()
      val receivedAtMillis = source.readLine(Long.MAX_VALUE).toLong()
      val required: MutableMap<String, MutableList<String>> = mutableMapOf()
      // The count line sets how many header lines are read, so it must match what was written.
      repeat(source.readLine(Long.MAX_VALUE).toInt()) {
        source.readLine(Long.MAX_VALUE).let { headerLine ->
          headerLine.indexOf(':').let { colonIndex ->
            require(colonIndex != -1) { "Unexpected header: $headerLine" }
            // Only the name is trimmed and lowercased: "Content-Type: text/html" gives key
            // "content-type" and value " text/html" with its leading space kept.
            val name = headerLine.substring(0, colonIndex).trim()
            val value = headerLine.substring(colonIndex + 1)
            // Repeated names, including ones that differ only by case, collect into one list in
            // read order.
            required.getOrPut(name.lowercase()) { mutableListOf() }.add(value)
          }
        }
      }
      return ResponseHead(
        code = code,
        sentAtMillis = sentAtMillis,
        receivedAtMillis = receivedAtMillis,
        headers = Headers(z_2.a0(required)),
        null,
        null
      )
    }

    // Subtracts the amount from both floats packed into the long, clamping each at zero.
    fun shrinkPackedSize(packedSize: Long, amount: Float): Long {
      // The upper 32 bits hold the first float and the lower 32 the second; for 10.0 and 3.0 with
      // amount 4.0 the results are 6.0 and 0.0, the second clamped.
      val first = maxOf(0.0f, Float.fromBits((packedSize shr 32).toInt()) - amount)
      val second = maxOf(0.0f, Float.fromBits((packedSize and 0xffffffffL).toInt()) - amount)
      // The second value is masked because toLong would sign-extend bits with the high bit set and
      // overwrite the upper half.
      return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
    }

    inline fun isEqual(startWidth: Int, endWidth: Int): Boolean = startWidth == endWidth
  }
}
