/*
 * Gathers unrelated top-level helpers: JSON wrapped in a ZIP archive through AppJson, Compose
 * helpers for saveable state, shadows, cards and snapping, bit-level readers for a packet clock
 * field, a 16-byte block and font metadata, time-unit conversion, and tracing. Little state is
 * shared: prefs backs getCachedValue, and isTraceEnabled fills traceTag and isTagEnabledMethod on
 * its first call below API 29 and reuses them after. decodeFromZipBytes reads back only the first
 * entry, which is the single entry encodeToZipBytes writes. createRoundRect and isCircular share
 * one packing of two float bit patterns into a Long.
 */
package app.util

import feature.user.deliveryaddress.model.AddressKind
import address.form.AddressFieldKindApartment
import address.form.AddressFieldKindDoorway
import address.form.AddressFieldKindOffice
import address.form.AddressType
import api.ApiRequest
import card.CardContainer
import changelist.Operations
import dialog.DialogItem
import geometry.RoundedRect
import gesture.GestureKey
import layouttag.fallbackLayoutId
import orientation.ScrollOrientation
import serialization.AppJson
import snap.SnapAnchor
import snap.SnapLayout
import snap.SnapOffsetProvider
import snap.SnapState
import snapinfo.SnapLayoutProvider
import spring.springSpec
import texts.StringList
import tracing.TraceApi29
import android.content.SharedPreferences
import android.os.Build
import android.os.Trace
import android.util.Log
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.snapping.h
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.material3.Text
import androidx.compose.material3.Y1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.v0_2
import androidx.compose.ui.unit.dp
import androidx.media3.common.util.r_2
import cloud.galvenor.mobile_sdk.utils.e_2
import io.ktor.util.StringValues
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.experimental.or
import kotlin.time.DurationUnit

/**
 * Shared preferences read by getCachedValue; while this is null, the lookup lambda there yields
 * null rather than the default.
 */
@JvmField
var prefs: SharedPreferences? = null

// Cached reflection for Trace.isTagEnabled(Trace.TRACE_TAG_APP) below API 29 (Q)
@JvmField
var traceTag: Long = 0

/**
 * Reflective handle for Trace.isTagEnabled, looked up once by isTraceEnabled below API 29;
 * traceTag is assigned just before this is set, so a non-null value here means traceTag is already
 * filled.
 */
@JvmField
var isTagEnabledMethod: Method? = null

/**
 * Reads a 33-bit clock value from the packet at position for the given pid; every failure path
 * returns the sentinel -9223372036854775807L, so callers must check for it before using the
 * result.
 */
fun r_2.readPcr(position: Int, pid: Int): Long {
    J(position)
    if (a() < 5) {
        return -9223372036854775807L
    }
    val header = k()
    // A header with bit 0x800000 set is rejected.
    if ((header and 0x800000) != 0) {
        return -9223372036854775807L
    }
    // The pid sits in 13 bits starting at bit 8 of the header; header 0x004123 gives 0x41 after
    // the shift and mask, so only pid 65 passes.
    if ((header shr 8 and 0x001FFF) != pid) {
        return -9223372036854775807L
    }

    // Infix and binds tighter than ==, so the last term reads (x() and 0x10) == 0x10; header bit
    // 0x20 must also be set.
    val hasPcrFlag = ((header and 0x20) != 0) && x() >= 7 && a() >= 7 && x() and 0x10 == 0x10

    if (!hasPcrFlag) {
        return -9223372036854775807L
    }

    // Only five of the six bytes contribute: bytes 0 to 3 supply 32 bits, the top bit of byte 4
    // supplies the lowest bit, and the rest is ignored.
    val pcrBytes = ByteArray(6)
    i(pcrBytes, 0, 6)
    // Masking with 0xFF keeps negative bytes from sign-extending; bytes 00 00 00 01 80 give (1 shl
    // 1) or (0x80 shr 7) = 3.
    val part0 = (pcrBytes[0].toLong() and 0xFF) shl 25
    val part1 = (pcrBytes[1].toLong() and 0xFF) shl 17
    val part2 = (pcrBytes[2].toLong() and 0xFF) shl 9
    val part3 = (pcrBytes[3].toLong() and 0xFF) shl 1
    val part4 = (pcrBytes[4].toLong() and 0xFF) shr 7

    return part0 or part1 or part2 or part3 or part4
}

/**
 * The value is keyed by the composite key hash, restored from the registry on first composition,
 * and recomputed by init whenever inputs change.
 */
@Composable
fun <T : Any> rememberSaveableWithSaver(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    init: () -> T,
): T {
    // The base-36 text of the composite key hash is the registry key, so the same call-site
    // position restores the same entry.
    val key = currentCompositeKeyHash.toString(36)

    // This bare cast smart-casts saver for the rest of the function, so restore below accepts the
    // Any the registry hands back.
    @Suppress("UNCHECKED_CAST")
    (saver as Saver<T, Any>)

    val registry = LocalSaveableStateRegistry.current

    val holder = remember {
        // consumeRestored removes the entry, so restoring happens once; with no registry or no
        // saved entry, init supplies the starting value.
        val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
        androidx.compose.runtime.saveable.a_2(saver, registry, key, restored ?: init(), inputs)
    }

    // The held value is reused only when inputs equal holder.e element by element; otherwise init
    // runs again on this composition.
    val value: T = (if (inputs.contentEquals(holder.e)) holder.d else null) ?: init()

    // The holder is updated only after the composition is applied, so a discarded composition
    // never registers its value.
    SideEffect {
        holder.update(saver, registry, key, value, inputs)
    }

    return value
}


/**
 * Кодирует данный объект в ZIP-архив с JSON-содержимым.
 *
 * Функция сериализует объект с использованием указанной стратегии [SerializationStrategy],
 * создаёт в памяти ZIP-архив с одним файлом внутри, и возвращает его как массив байтов.
 *
 * @param T Тип сериализуемого объекта.
 * @param strategy Стратегия сериализации, описывающая процесс преобразования объекта в JSON.
 * @return Байтовый массив, представляющий ZIP-архив с JSON-файлом внутри.
 * @throws IOException В случае ошибки записи ZIP-данных.
 */
@OptIn(ExperimentalSerializationApi::class)
fun <T> T.encodeToZipBytes(strategy: SerializationStrategy<T>): ByteArray {
    // toByteArray is read only after the ZipOutputStream use block has closed it, because closing
    // writes the archive's final records; reading earlier gives an incomplete archive.
    return ByteArrayOutputStream().use { buffer ->
        ZipOutputStream(buffer).use { zip ->
            zip.setLevel(7)
            // A single fixed entry name; decodeFromZipBytes ignores the name and reads whichever
            // entry comes first.
            zip.putNextEntry(ZipEntry("Entry"))

            BufferedOutputStream(zip, 8 * 1024).use { out ->
                AppJson.encodeToStream(strategy, this@encodeToZipBytes, out)
            }
        }
        buffer.toByteArray()
    }
}

/**
 * Writes into the object slots of the most recently recorded operation, which start at
 * objectArgsSize minus that op's object count; at least one op must be recorded and offset must
 * stay below that count. With objectArgsSize 10 and objects 3, offset 1 lands at index 8.
 */
fun Operations.setScratchState(offset: Int, value: Any?) {
    this.objectArgs[this.objectArgsSize - this.opCodes[this.opCodesSize - 1].objects + offset] = value
}

/**
 * Uses the same indexing as setScratchState, with the base computed once for both writes.
 */
fun Operations.setTwoScratchState(
    offsetA: Int,
    valueA: Any?,
    offsetB: Int,
    valueB: Any?,
) {
    val base = this.objectArgsSize - this.opCodes[this.opCodesSize - 1].objects
    val arr = this.objectArgs
    arr[offsetA + base] = valueA
    arr[offsetB + base] = valueB
}

/**
 * Adds the shadow element only when elevation is positive or clipping is asked for; zero elevation
 * with the default clip returns the receiver unchanged.
 */
fun Modifier.applyShadow(
    elevation: Float,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation.compareTo(0f) > 0,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor,
): Modifier = if ((elevation.compareTo(0f) > 0 || clip)) {
    then(
        ShadowGraphicsLayerElement(
            elevation = elevation,
            shape = shape,
            clip = clip,
            ambientColor = ambientColor,
            spotColor = spotColor,
        ),
    )
} else {
    this
}

/**
 * The when has no else branch, so a new AddressKind entry stops compilation until it is mapped
 * here.
 */
fun AddressKind.mapUnitType(): AddressType = when (this) {
    AddressKind.ORG -> AddressFieldKindOffice
    AddressKind.FLAT -> AddressFieldKindApartment
    AddressKind.HOUSE -> AddressFieldKindDoorway
}

/**
 * Shows composition, a tappable label that calls onReplace, and an X that passes item, possibly
 * null, to onDelete.
 */
@Composable
fun DeleteOrReplaceDialog(
    item: DialogItem?,
    composition: String,
    btnLabel: String,
    onDelete: (DialogItem?) -> Unit,
    onReplace: () -> Unit,
) {
    CardContainer(
        modifier = i0_2.d(i0_2.f(b_2.s(Modifier, 2.dp), 110.dp), 1.0f),
        style = Y1_2.l(62, 0),
    ) {
        Text(
            text = composition,
        )
        Text(
            text = btnLabel,
            modifier = Modifier.clickable { onReplace() },
        )
        Text(
            text = "X",
            modifier = Modifier.clickable { onDelete(item) },
        )
    }
}

/**
 * Renders each string in list order as its own Text inside one card.
 */
@Composable
fun StringsContent(
    strings: StringList,
) {
    CardContainer(
        modifier = b_2.u(i0_2.d(Modifier, 1.0f), 16.dp, 0.dp, 2),
        style = Y1_2.l(62, 0),
    ) {
        strings.forEach { string ->
            Text(
                text = string,
            )
        }
    }
}

/**
 * The image string is shown as text with modifierImage; the second line appears only when h1 is
 * non-null.
 */
@Composable
fun ImageContent(
    modifierImage: Modifier = Modifier,
    image: String,
    h1: String? = null,
) {
    CardContainer(
        style = Y1_2.l(62, 4),
    ) {
        Text(
            text = image,
            modifier = modifierImage,
        )
        if (h1 != null) Text(
            text = h1,
        )
    }
}

/**
 * Installs a tap detector with an empty handler; pointerInput restarts its block only when
 * GestureKey differs from the previous key.
 */
@Composable
fun PointerInputBox(
    modifier: Modifier,
) {
    p_2.a(
        modifier.pointerInput(GestureKey) {
            detectTapGestures { }
        },
    )
}

/**
 * Creates and returns a new [RoundedRect] that uses the same corner radius on all four corners
 */
fun createRoundRect(
    l: Float,
    t: Float,
    r: Float,
    b: Float,
    cornerRadius: Long,
): RoundedRect {
    // cornerRadius holds the x radius float bits in the high 32 bits and y in the low 32.
    val x = java.lang.Float.intBitsToFloat((cornerRadius shr 32).toInt())
    val y = java.lang.Float.intBitsToFloat((cornerRadius and 0xFFFFFFFFL).toInt())
    // Repacks the same bit patterns, so for ordinary floats corner equals cornerRadius; x 4f and y
    // 2f give 0x4080000040000000L, which goes to all four corners.
    val corner = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
    return RoundedRect(l, t, r, b, corner, corner, corner, corner)
}

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun ArrayList<Deferred<Any?>>.awaitResults(timeout: Long): List<Any?> {
    val deferredList = this

    // Ждём завершения всех корутин с таймаутом
    return withTimeoutOrNull(timeout) {
        deferredList.map { it.await() }
    }
        // При таймауте берём только те, которые успели завершиться, и получаем их результаты
        ?: deferredList
            .filter { it.y0() && !it.isCancelled }
            .map { it.q() }
}

/**
 * Trace.beginSection rejects names longer than 127 characters, so a 200-character label is cut to
 * its first 127; each call needs a matching Trace.endSection on the same thread.
 */
fun beginTrace(label: String) {
    val finalLabel = if (label.length > 127) label.substring(0, 127) else label
    Trace.beginSection(finalLabel)
}

fun requireNonNullWithMessage(
    obj: Any?,
    message: String,
) {
    // Throws only on null; no contract is declared, so callers get no smart cast from this check.
    obj ?: throw NullPointerException(message)
}

fun convertTimeDouble(
    duration: Double,
    sourceUnit: DurationUnit,
    targetUnit: DurationUnit,
): Double {
    // TimeUnit.convert truncates, so rate is 0 when the source unit is finer than the target, and
    // the code then divides by the opposite factor. Seconds to milliseconds: rate 1000, so 2.5
    // becomes 2500.0. Milliseconds to seconds: rate 0, so 2.5 / 1000 gives 0.0025.
    val rate = targetUnit.timeUnit.convert(1, sourceUnit.timeUnit)
    return if (rate > 0) duration * rate else duration / sourceUnit.timeUnit.convert(1, targetUnit.timeUnit)
}

fun convertTime(
    duration: Long,
    sourceUnit: DurationUnit,
    targetUnit: DurationUnit,
): Long {
    // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or Long.MAX_VALUE on
    // overflow, so 1500 milliseconds becomes 1 second.
    return targetUnit.timeUnit.convert(duration, sourceUnit.timeUnit)
}

fun convertTimeValue(
    value: Long,
    sourceUnit: DurationUnit,
    targetUnit: DurationUnit,
): Long {
    // Performs the same conversion as convertTime, with the same truncation and saturation.
    return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
}

/**
 * Shifts a 16-byte big-endian block left by one bit and XORs 0x87 into the last byte when the
 * outgoing top bit was set; any other size fails require with IllegalArgumentException.
 */
fun ByteArray.gfDoubleBlock(): ByteArray {
    require(size == 16) { "value must be a block." }
    val result = ByteArray(16)
    for (i in 0..15) {
        // Masking with 0xFE clears the lowest bit, which is then filled from the next byte's top
        // bit; byte 15 takes no carry.
        result[i] = ((get(i).toInt() shl 1) and 0xFE).toByte()
        // Carry the top bit of the next byte
        if (i < 15) {
            val carry = ((get(i + 1).toInt() shr 7) and 0x01).toByte()
            result[i] = (result[i] or carry).toByte()
        }
    }
    // Reduce by 0x87 when the top bit of the first byte was set
    val carry: Int = ((get(0).toInt() shr 7) and 0x87)
    result[15] = (result[15].toInt() xor carry).toByte()
    return result
}

/**
 * Returns true if [current] equals [descriptor], or is [descriptor] wrapped in one balanced pair
 * of parentheses, ignoring whitespace inside them.
 */
fun matchesDescriptor(
    current: String,
    descriptor: String?,
): Boolean {
    // An exact match returns at once; after that, an empty current can no longer match.
    if (current == descriptor) {
        return true
    }
    if (current.isEmpty()) {
        return false
    }
    var balance = 0
    var seenParens = false
    // Only the first character is checked against '(', because seenParens is true from then on.
    // The balance must first reach zero at the last character, so '(a)(b)' fails at index 2 and
    // '(foo' ends unbalanced.
    for ((index, c) in current.withIndex()) {
        if (!seenParens && c != '(') {
            return false
        }
        seenParens = true

        when (c) {
            '(' -> balance++
            ')' -> balance--
        }
        if (balance == 0 && index != current.length - 1) {
            return false
        }
    }
    if (balance == 0) {
        // Strips exactly one outer pair and trims the ends: '( foo )' matches 'foo', but '((foo))'
        // compares '(foo)' and fails.
        return current.substring(startIndex = 1, endIndex = current.length - 1).trim() == descriptor
    }
    return false
}

/**
 * Достаёт и десериализует объект из первого ZIP-элемента в JSON.
 *
 * @param T Тип результата.
 * @param strategy Стратегия десериализации, описывающая, как интерпретировать JSON.
 * @return Десериализованный объект типа [T].
 * @throws kotlinx.serialization.SerializationException при ошибке парсинга JSON.
 * @throws IOException при ошибке чтения данных ZIP.
 */
@OptIn(ExperimentalSerializationApi::class)
fun <T> ByteArray.decodeFromZipBytes(strategy: DeserializationStrategy<T>): T {
    // Only the first entry is read; with no entries, nextEntry returns null and the JSON decoder
    // gets no input and fails.
    return ZipInputStream(ByteArrayInputStream(this)).use { zipStream ->
        zipStream.nextEntry // переходим к первому ZIP-элементу

        BufferedInputStream(zipStream, 8 * 1024).use { input ->
            AppJson.decodeFromStream(strategy, input)
        }
    }
}

/**
 * === covers both-null and the same instance; otherwise equals runs on a only when a is non-null.
 */
fun equalsNullable(a: Any?, b: Any?): Boolean {
    return a === b || (a != null && a == b)
}

/**
 * Remembers a fling behavior that settles [state] on a snap position.
 */
@Composable
fun rememberSnapFlingBehavior(
    state: SnapState,
    snapAnchor: SnapAnchor = SnapAnchor(),
): TargetedFlingBehavior {
    // The behavior is rebuilt whenever any of the six remember keys changes; the decay and spring
    // specs are created first so they can serve as keys.
    val decaySpec = rememberSplineBasedDecay<Float>()
    val snapSpec = springSpec(400.0f, 1f, 1)
    val density = v0_2.h.current
    val layoutDirection = v0_2.n.current
    return remember(
        state,
        decaySpec,
        snapSpec,
        snapAnchor,
        density,
        layoutDirection,
    ) {
        // The offset provider is passed into the layout provider, and the layout provider and both
        // specs go to h, whose result is returned.
        val offsetProvider = SnapOffsetProvider(state, layoutDirection, 0.5f)
        val layoutProvider = SnapLayoutProvider(state, offsetProvider, snapAnchor, 8)
        h(layoutProvider, decaySpec, snapSpec)
    }
}

/**
 * Calls function once per key with all of its values, in the order entries() yields them.
 */
fun StringValues.forEachValue(function: (key: String, values: List<String>) -> Unit) {
    for ((key, values) in entries()) {
        function(key, values)
    }
}

/**
 * Builds the error text for a value the registry cannot save, embedding the value's toString.
 */
fun unsavableMessage(value: Any?): String {
    return "$value cannot be saved using the " +
        "current SaveableStateRegistry. The default implementation only supports types " +
        "which can be stored inside the Bundle. Please consider implementing a custom " +
        "Saver for this class and pass it to rememberSaveable()."
}

/**
 * Takes the result of a_2.a when it is non-null, else fallbackLayoutId; when both are null, the
 * literal text null is returned.
 */
fun Measurable.layoutIdOf(): String {
    return (androidx.compose.ui.layout.a_2.a(this) ?: fallbackLayoutId(this))?.toString() ?: "null"
}

/**
 * Reads the string stored under [key], falling back to [defaultValue] when reading fails.
 */
fun getCachedValue(key: String?, defaultValue: String?): String? =
    e_2.b(defaultValue) { prefs?.getString(key, defaultValue) }

/**
 * On API 29 and later TraceApi29 answers directly; older versions reach Trace.isTagEnabled by
 * reflection, looked up on the first call and cached afterwards.
 */
fun isTraceEnabled(): Boolean {
    if (Build.VERSION.SDK_INT >= 29) {
        return TraceApi29.isEnabled()
    }
    return try {
        (isTagEnabledMethod ?: run {
            // traceTag is assigned before the Method is cached; if either lookup throws, nothing
            // is cached and the next call tries again.
            traceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType).also { isTagEnabledMethod = it }
        }).invoke(null, traceTag) as Boolean
    } catch (e: Exception) {
        if (e is InvocationTargetException) {
            // Errors thrown inside isTagEnabled propagate: a RuntimeException is rethrown as it is
            // and anything else is wrapped; only lookup failures are logged and reported as false.
            throw e.targetException as? RuntimeException ?: RuntimeException(e.targetException)
        } else {
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
        }
        false
    }
}

/** Returns whether all four corners share one radius whose x and y parts are equal */
fun RoundedRect.isCircular(): Boolean {
    // The two halves are compared as raw bits, so 0f and -0f count as different; a rect built by
    // createRoundRect with equal x and y returns true.
    val radius = topLeftCornerRadius
    return (radius ushr 32) == (radius and 0xFFFFFFFFL) &&
        radius == topRightCornerRadius &&
        radius == bottomRightCornerRadius &&
        radius == bottomLeftCornerRadius
}

/**
 * The key is the API class's simple name, else its qualified name, then '_' and the body hash in
 * base 36; a class with neither name yields the text null. Equal bodies from one API class share a
 * key, and hash 35 gives the suffix z.
 */
val ApiRequest.cacheKey get(): String {
    val apiClassName = parentApi()::class.simpleName
        ?: parentApi()::class.qualifiedName
    val apiHash = body.hashCode().toString(36)

    return buildString {
        append(apiClassName)
        append('_')
        append(apiHash)
    }
}

/**
 * Vertical takes the low 32 bits of l(); any other orientation takes the high 32 bits.
 */
fun LazyGridItemInfo.mainAxisOffset(orientation: ScrollOrientation): Int =
    (if (orientation == ScrollOrientation.Vertical) l() and 0xFFFFFFFFL else l() shr 32).toInt()

@Composable
fun rememberSnapLayout(
    state: SnapState,
    orientation: ScrollOrientation,
): SnapLayout {
    // The layout is rebuilt only when state or orientation changes.
    return remember(state, orientation) {
        SnapLayout(state, orientation)
    }
}

@Throws(IOException::class)
fun MappedByteBuffer.readEmojiMetadata(): androidx.emoji2.text.flatbuffer.b_2 {
    // The duplicate shares the bytes but has its own position and order, so the caller's buffer is
    // left untouched.
    val byteBuffer = this.duplicate()
    byteBuffer.order(ByteOrder.BIG_ENDIAN)
    byteBuffer.position(byteBuffer.position() + 4)
    // The table count is an unsigned 16-bit value, and more than 100 tables is rejected as
    // unreadable.
    val numberOfTables = byteBuffer.short.toInt() and 0xffff
    if (numberOfTables > 100) {
        throw IOException("Cannot read metadata.")
    }

    byteBuffer.position(byteBuffer.position() + 6)
    var tableOffset = -1L
    // Each table record is 16 bytes: tag, four skipped bytes, an unsigned 32-bit offset, and four
    // more skipped bytes.
    for (i in 0 until numberOfTables) {
        val tag = byteBuffer.int
        byteBuffer.position(byteBuffer.position() + 4)
        val offset = byteBuffer.int.toLong() and 0xffffffffL
        byteBuffer.position(byteBuffer.position() + 4)
        // 'meta' table tag
        if (1835365473 == tag) {
            tableOffset = offset
            break
        }
    }
    if (tableOffset != -1L) {
        // Jump to the found table
        byteBuffer.position(byteBuffer.position() + (tableOffset - byteBuffer.position()).toInt())
        byteBuffer.position(byteBuffer.position() + 12)
        // The entry count is unsigned 32-bit, and each entry is 12 bytes: an id, a start offset
        // relative to the table, and a skipped int.
        val charCount =
            byteBuffer.int.toLong() and 0xffffffffL
        for (i in 0 until charCount) {
            val codepoint = byteBuffer.int
            val startOffset = byteBuffer.int.toLong() and 0xffffffffL
            byteBuffer.int
            // 'Emji' or 'emji' entry
            if (1164798569 == codepoint || 1701669481 == codepoint) {
                // Entry offsets are relative to the table start, hence the sum.
                byteBuffer.position((startOffset + tableOffset).toInt())
                val listTable = androidx.emoji2.text.flatbuffer.b_2()
                // The order switches to little-endian before the absolute reads below, since
                // getInt and getShort use the buffer's current order.
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                // The first integer is the offset of the root table relative to the current position
                val rootOffset = byteBuffer.getInt(byteBuffer.position())
                val tableStart = byteBuffer.position() + rootOffset
                listTable.d = byteBuffer
                listTable.a = tableStart
                // vtable start and size
                listTable.b = tableStart - byteBuffer.getInt(tableStart)
                listTable.c = byteBuffer.getShort(listTable.b).toInt()
                return listTable
            }
        }
    }

    // Reached when no table tag matches or no entry within the table matches.
    throw IOException("Cannot read metadata.")
}
