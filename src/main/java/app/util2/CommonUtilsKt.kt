package app.util2

import G0.j_2
import G0.t_2
import android.content.Context
import android.database.Cursor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Y1_2
import androidx.compose.material3.f0_2
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.sqlite.db.SupportSQLiteDatabase
import app.base.ComponentFunctionReference
import app.cabinet.UserInfo2
import app.cabinetui.UserErrorContent
import app.cabinetui.UserInfoContent
import app.cabinetui.UserLoadingContent
import app.cabinetui.WithoutLoyaltyCardContent
import camera.CameraManager
import app.captcha.CaptchaWebViewSetup
import app.cart.ui2.ItemCard
import app.cart2.CartItem
import app.colors.ColorVariant
import app.compose.CameraUpdate
import app.compose.Direction
import app.compose.MeasuredItem
import app.compose.ScrollBehaviorState
import app.compose3.FloatUtils
import app.dto.ItemDto
import app.mappers.toDetails
import app.model.Item
import app.nomenclature.slot.Constructor
import app.nomenclature.slot.Default
import app.nomenclature.slot.DetailSlotProduct
import placemarks.PlacemarkManager
import polygons.PolygonManager
import app.ranks.ProductKind
import app.saveable.SavedStateHolder
import app.schema.IndexEntry
import app.schema.IndexInfo
import app.screen.Product2
import app.screen.Screen
import app.shapes.ShapeConstants
import app.surfaces.CartItemSurface
import app.text.Formatting.coerceInRange
import app.text.Formatting.format
import app.textmodes.TextModes
import app.theme.derivedColor
import app.unit.ConstraintValues
import app.variants.BaseColorVariant
import app.variants.DerivedColorVariant
import app.variants.PlainColorVariant
import arora.multiplatform.components.application.cabinet.components.cabinetFeatures.CabinetFeaturesComponent
import cloud.galvenor.mobile_sdk.utils.e_2
import com.android.volley.toolbox.c
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import feature.nomenclature.api.Option
import feature.nomenclature.product.domain.model.DetailProduct
import io.ktor.util.StringValuesBuilder
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate

/** Formats [value] by a mask where every 'X' is replaced by a digit of the integer part. */
public fun formatByMask(value: Double, mask: String): String = try {
    // Every filtered character is 'X', so each indexOf finds the same first 'X'; the result is
    // that index, or 0 when the mask has no 'X'. For example, "# XXX" gives 2.
    val firstIndx: Int = mask.filter { it == 'X' }
        .run {
            if (isNotEmpty()) {
                var index = mask.indexOf(get(0), 0)
                indices.forEach {
                    if (index > mask.indexOf(get(it), 0)) index = mask.indexOf(get(it), 0)
                }
                index
            } else 0
        }
    // The integer part is truncated toward zero and reversed, so walking the reversed mask puts
    // the lowest digit into the rightmost 'X'.
    val fullNumber: String = value.toInt().toString().reversed()
    var indx = 0

    // Worked case: 1234.5 with mask "X XXX" walks the reversed mask "XXX X" over "4321" and
    // produces "432 1", which reverses to "1 234". The length test uses the full toString,
    // including ".0" or ".5".
    var result = if (value.toString().length >= firstIndx) {
        buildString {
            mask.reversed().forEach {
                when {
                    // Once the digits run out, the condition stays true for every later character.
                    // Leading separators are then dropped, so 12 with "X XXX" yields "12".
                    indx > fullNumber.lastIndex -> return@forEach
                    it == 'X' -> {
                        this.append(fullNumber[indx])
                        ++indx
                    }

                    else -> this.append(it)
                }
            }
        }.reversed()
    } else value.toInt().toString()

    // Fractional part with two-digit precision, appended only when non-zero
    val penny = value.toBigDecimal().movePointRight(2).remainder(100.toBigDecimal()).toInt() / 100.0
    // Kotlin's Double.toBigDecimal goes through the decimal string, so 3.07 becomes 307 after
    // movePointRight, then 7 after the remainder, then 0.07 here.
    if (penny > 0.0) {
        // This turns the fraction back into whole cents, and padStart keeps two digits: 7 becomes
        // ".07" and 0.5 becomes ".50".
        val cents = Math.round(penny * 100).toInt()
        result += if (cents != 0) ".${cents.toString().padStart(2, '0')}" else ""
    }
    result
} catch (e: Exception) {
    // Any exception during formatting falls back to the plain Double string.
    value.toString()
}

/** Reads the rows of a foreign key list cursor, sorted. */
public fun readRowList(cursor: Cursor): List<IndexEntry> {
    // getColumnIndex returns -1 for a missing column. The cursor is read from its current position
    // and is not closed here, so the caller owns it.
    val idColumn = cursor.getColumnIndex("id")
    val seqColumn = cursor.getColumnIndex("seq")
    val fromColumn = cursor.getColumnIndex("from")
    val toColumn = cursor.getColumnIndex("to")
    // The final order comes from IndexEntry's own compareTo, not from the cursor order.
    return buildList {
        while (cursor.moveToNext()) {
            add(
                IndexEntry(
                    cursor.getString(fromColumn),
                    cursor.getInt(idColumn),
                    cursor.getInt(seqColumn),
                    cursor.getString(toColumn)
                )
            )
        }
    }.sorted()
}

public fun readIndexInfo(database: SupportSQLiteDatabase, indexName: String, isUnique: Boolean): IndexInfo? {
    database.query("PRAGMA index_xinfo(`${indexName}`)").use { cursor: Cursor ->
        val seqnoColumn: Int = cursor.getColumnIndex("seqno")
        val cidColumn: Int = cursor.getColumnIndex("cid")
        val nameColumn: Int = cursor.getColumnIndex("name")
        val descColumn: Int = cursor.getColumnIndex("desc")
        // If any expected column is absent, the index is reported as unreadable with null instead
        // of being partly parsed.
        if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
            return null
        }
        // Both TreeMaps are keyed by seqno, so their values come out in index-column order. The
        // column list and the order list stay aligned position by position.
        val columns: MutableMap<Int, String> = TreeMap()
        val orders: MutableMap<Int, String> = TreeMap()
        while (cursor.moveToNext()) {
            // SQLite's index_xinfo reports the rowid and expression entries with a negative cid,
            // and those rows are left out.
            if (cursor.getInt(cidColumn) < 0) {
                continue
            }
            val seq: Int = cursor.getInt(seqnoColumn)
            val columnName: String = cursor.getString(nameColumn)
            // A positive desc flag maps to "DESC"; zero maps to "ASC".
            val order: String = if (cursor.getInt(descColumn) > 0) "DESC" else "ASC"
            columns[seq] = columnName
            orders[seq] = order
        }
        return IndexInfo(indexName, isUnique, columns.values.toList(), orders.values.toList())
    }
}

@Composable
fun rememberSaveableState() : SavedStateHolder {
    // The holder is restored through SavedStateHolder.Saver across recreation. The registry is
    // reassigned on every recomposition, so it always points at the current
    // LocalSaveableStateRegistry.
    return rememberSaveable(
        saver = SavedStateHolder.Saver,
        init = { SavedStateHolder() }
    ).also {
        it.registry = LocalSaveableStateRegistry.current
    }
}

public fun roundToInt(d: Double): Int {
    // NaN throws IllegalArgumentException. Values beyond the Int range are clamped before
    // Math.round, whose Long result is then narrowed.
    require(!d.isNaN()) { "Cannot round NaN value." }

    if (d > Int.MAX_VALUE) return Int.MAX_VALUE
    if (d < Int.MIN_VALUE) return Int.MIN_VALUE

    // Math.round rounds half toward positive infinity, so 2.5 gives 3 and -2.5 gives -2.
    return Math.round(d).toInt()
}

public fun roundFloatToInt(f: Float): Int {
    require(!f.isNaN()) { "Cannot round NaN value." }

    // Math.round(Float) already returns an Int and saturates at the Int bounds, so no clamping is
    // needed here.
    return Math.round(f)
}

public fun roundToLong(d: Double): Long {
    require(!d.isNaN()) { "Cannot round NaN value." }

    // Math.round(Double) saturates at the Long bounds.
    return Math.round(d)
}

/** Difference of two values in [unit], saturated to an infinite duration on overflow. */
public fun differenceIn(this_: Long, other: Long, unit: DurationUnit): Duration {
    val thisValue = this_
    val otherValue = other
    val delta = thisValue - otherValue
    // The subtraction overflowed when delta's sign differs from this_ and matches other. For
    // example, Long.MAX_VALUE - (-1) wraps to Long.MIN_VALUE and is caught here.
    if (((delta xor thisValue) and (delta xor otherValue).inv()) < 0) {
        // Units finer than milliseconds are split into whole milliseconds and a remainder. Each
        // part is subtracted separately, so neither subtraction overflows, and the two Durations
        // are then added.
        if (unit < DurationUnit.MILLISECONDS) {
            // The value convertTime gives for one millisecond in unit is the divisor that splits
            // both inputs.
            val maxNsInMs = ColorVariant.convertTime(1, DurationUnit.MILLISECONDS, unit)
            val thisMs = thisValue / maxNsInMs
            val thisNs = thisValue % maxNsInMs
            val otherMs = otherValue / maxNsInMs
            val otherNs = otherValue % maxNsInMs
            return (thisMs - otherMs).toDuration(DurationUnit.MILLISECONDS) + (thisNs - otherNs).toDuration(unit)
        }
        // The wrapped delta has the opposite sign of the true difference, so negating the infinity
        // corrects it. MAX - (-1) wraps negative, selectSignConstant gives -INFINITE, and negation
        // yields +INFINITE.
        return -selectSignConstant(delta)
    } else {
        // Without overflow, the raw difference is converted directly in the given unit.
        return delta.toDuration(unit)
    }
}

/** Map manager bootstrap. */
internal fun MapKitDelegate.configureMapView(
    cameraOptions: CameraUpdate,
    onPlacemarkClicked: ((point: Any, sender: Any) -> Unit)? = null,
    onPolygonClicked: ((Any) -> Unit)? = null,
    cameraListener: ComponentFunctionReference? = null,
) {
    val mapKitDelegate = this
    with(mapKitDelegate.mapView) {
        // Rotation follows the options, tilt is always enabled, and the view becomes
        // non-interactive when interactive is false.
        mapWindow.map.isRotateGesturesEnabled = cameraOptions.rotateGesturesEnabled
        mapWindow.map.isTiltGesturesEnabled = true
        isNoninteractive = !cameraOptions.interactive
    }
    mapKitDelegate.apply {
        // The stored listener is overwritten even with null. The delegate registers itself with
        // the map only when a listener is supplied.
        this.cameraListener = cameraListener
        cameraListener?.let {
            mapView.mapWindow.map.addCameraListener(mapKitDelegate)
        }
        // Each call builds new polygon, placemark and camera managers, replacing whatever the
        // delegate held before.
        polygonManager = PolygonManager(mapView,onPolygonClicked )
        placemarkManager = PlacemarkManager(
            mapView,
            requireContext(),
            onPlacemarkClicked
        )
        cameraManager = CameraManager(mapView,cameraOptions)
    }
}

fun Context.resolveAttrResourceId(attr: Int): Int {
    // The attribute is resolved against the platform Animation_Activity style rather than the
    // context's theme.
    val typedArray = obtainStyledAttributes(
        android.R.style.Animation_Activity, intArrayOf(
            attr
        )
    )
    // The result is -1 when the style does not define the attribute. The TypedArray is recycled
    // after the single read.
    val resourceId = typedArray.getResourceId(0, -1)
    typedArray.recycle()
    return resourceId
}

internal fun DetailProduct.toProductItem(resource: Option?): Product2 {
    // The screen is chosen by product subclass and, for slot products, by apiType. Any other kind
    // gets null.
    val screen: Screen? = when (this) {
        is Constructor -> Screen.CONSTRUCTOR_SCREEN
        is Default -> Screen.DEFAULT_PRODUCT_SCREEN
        is DetailSlotProduct -> when (apiType) {
            ProductKind.Lunch -> Screen.LUNCH_PRODUCT_SCREEN
            ProductKind.Half -> Screen.HALVES_PRODUCT_SCREEN
            ProductKind.Quarter -> Screen.QUARTER_PRODUCT_SCREEN
            else -> null
        }
        else -> null
    }
    // Fields from the selected option take precedence over the product's own id and name. A null
    // name yields an empty name list.
    val id = resource?.id ?: this.id
    val name: String? = (resource?.name ?: this.name)
    // The actual price is the option price (0.0 when absent) plus the product price, so 300 + 50
    // gives 350. The original price is kept only when it is strictly above the product's own
    // price: 400 over 300 is kept, 300 over 300 is dropped.
    return Product2(
        id = id,
        name = listOfNotNull(name),
        actualPrice = ((resource?.price ?: 0.0) + price),
        originalPrice = originalPrice.takeIf { it > price },
        screen = screen,
    )
}

/** Reads the next chunk of the stream at a time until it ends. */
@Throws(IOException::class)
public fun readAllBytes(input: c): ByteArray {
    // Chunks are kept in arrival order so that concatBuffers can join them afterwards.
    val bufs = ArrayDeque<ByteArray>(20)
    // Integer.highestOneBit(0) is 0, so the first chunk is 128 bytes.
    var bufSize = min(8192, max(128, Integer.highestOneBit(0) * 2))
    var totalLen = 0
    // 2147483639 is the maximum array length
    while (totalLen < 2147483639) {
        // Each chunk is capped so that the running total never passes the maximum array length.
        val bufLen = min(bufSize, 2147483639 - totalLen)
        val buf = ByteArray(bufLen)
        bufs.add(buf)
        var off = 0
        // A chunk is filled completely, across partial reads, before the next one is allocated.
        while (off < bufLen) {
            val read = input.read(buf, off, bufLen - off)
            // On end of stream, only totalLen bytes are assembled; the last chunk may be partly
            // filled.
            if (read == -1) {
                return concatBuffers(bufs, totalLen)
            }
            off += read
            totalLen += read
        }
        // Chunks grow fourfold below 4096 and double after that, giving 128, 512, 2048, 8192,
        // 16384 and so on. The product is computed in Long and clamped to the Int range.
        val grown = bufSize.toLong() * (if (bufSize < 4096) 4 else 2)
        bufSize = when {
            grown > Int.MAX_VALUE -> Int.MAX_VALUE
            grown < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> grown.toInt()
        }
    }
    // After reaching the limit, one extra read checks whether the stream still has data that
    // cannot fit.
    if (input.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return concatBuffers(bufs, 2147483639)
}

@Composable
fun ColorVariant.toColor(): Color = when (this) {
    // Base and Plain variants share this branch, while Derived goes through derivedColor. The when
    // has no else, so it compiles only while these cover every ColorVariant.
    BaseColorVariant, PlainColorVariant -> Color(f0_2.a.current.f.toULong())
    DerivedColorVariant -> derivedColor(f0_2.a.current)
}

/** Formats an ARGB color as a CSS rgba() string. */
public fun toRgbaString(color: Int): String =
    String.format(
        Locale.US,
        "rgba(%d,%d,%d,%.3f)",
        android.graphics.Color.red(color),
        android.graphics.Color.green(color),
        android.graphics.Color.blue(color),
        android.graphics.Color.alpha(color) / 255.0
    )

public fun ItemDto.toItem(): Item {
    // Details are mapped only when present; otherwise they stay null.
    val mappedDetails = details?.toDetails()
    // The arguments are positional, so their order must match Item's constructor.
    return Item(id, number, title, amount, mappedDetails, subtitle, description, extraAmount, enabled)
}

/**
 * Empty and single-element lists use the compact Collections forms. Larger lists are copied into
 * an ArrayList first, so later changes to the input do not show through.
 */
public fun <T> toUnmodifiableList(list: List<T>): List<T> = when (list.size) {
    0 -> emptyList()
    1 -> Collections.singletonList(list.first())
    else -> Collections.unmodifiableList(ArrayList(list))
}

/**
 * The LinkedHashMap copy keeps the input's iteration order and isolates the result from later
 * changes to the source map.
 */
public fun <K, V> toUnmodifiableMap(map: Map<K, V>): Map<K, V> = when (map.size) {
    0 -> emptyMap()
    1 -> {
        val entry = map.entries.first()
        Collections.singletonMap(entry.key, entry.value)
    }
    else -> Collections.unmodifiableMap(LinkedHashMap(map))
}

@Composable
fun AnimatedAddToCart(count: Int, addToCard: () -> Unit) {
    // This block has empty content. It only animates a 3000 ms fade-in while count is positive.
    AnimatedVisibility(
        visible = count > 0,
        enter = fadeIn(tween(durationMillis = 3000))
    ) {}

    // addToCard is invoked from the content lambda while count is zero or below, and that content
    // fades out over 500 ms once count turns positive.
    AnimatedVisibility(
        visible = count <= 0,
        exit = fadeOut(tween(durationMillis = 500))
    ) { addToCard() }
}

/** Cart item card with quantity and present controls. */
@Composable
fun QuantityControl(
    index: Int,
    item: CartItem,
    increaseQuantity: (Int) -> Unit,
    reduceQuantity: (Int) -> Unit,
    caption: String?,
    onDelete: () -> Unit,
    removedBtnClick: (Int) -> Unit,
    onChangePresent: () -> Unit,
    changePresentExpand: Boolean,
    changePresentButton: String,
    onClick: () -> Unit,
    hasProductItems: Boolean,
) {
    CartItemSurface(
        modifier = Modifier
            .padding(vertical = 2.dp)
            .fillMaxWidth(),
        onClick = onClick,
        elevation = Y1_2.l(62, 0),
    ) {
        // The callbacks are renamed on the way in: increaseQuantity becomes onInfoClick,
        // reduceQuantity becomes onMenuClick and removedBtnClick becomes onSelect. A null caption
        // becomes an empty label.
        ItemCard(
            item = item,
            index = index,
            onInfoClick = increaseQuantity,
            onMenuClick = reduceQuantity,
            secondaryActionLabel = caption.orEmpty(),
            onDelete = onDelete,
            onToggle = onChangePresent,
            expanded = changePresentExpand,
            onSelect = removedBtnClick,
            actionLabel = changePresentButton,
            hasMenu = hasProductItems,
        )
    }
}

/** Shows the cabinet features content for the current user state. */
@Composable
fun CabinetFeaturesContent(component: CabinetFeaturesComponent) {
    // subscribeAsState turns the component's Decompose value into Compose state, so each change to
    // it recomposes this branch.
    val user by component.userInfo.subscribeAsState()
    // This when is a statement without an else, so any state not listed renders nothing.
    when (user) {
        UserInfo2.UserError -> UserErrorContent(component)
        UserInfo2.WithoutLoyaltyCard -> WithoutLoyaltyCardContent(component)
        UserInfo2.UserInfoResponse -> UserInfoContent(component)
        UserInfo2.UserLoading -> UserLoadingContent(component)
        UserInfo2.Unauthenticated.Public -> {
            // The public unauthenticated state shows only an empty 120 dp tall box with horizontal
            // padding.
            BoxWithConstraints(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(120.dp),
            ) { }
        }
    }

}

/**Divider**/
@Composable
fun DividerLine(color: Color) {
    // This draws a 32 by 2 dp bar filled with color in the ShapeConstants.Default shape.
    Spacer(
        modifier = Modifier
            .height(2.dp)
            .width(32.dp)
            .background(color, ShapeConstants.Default)
    )
}

public inline fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()

    // The first float goes in the high 32 bits and the second in the low 32 bits. The mask stops
    // sign extension: -0f widens to 0xFFFFFFFF80000000, which would otherwise overwrite the high
    // half.
    return (v1 shl 32) or (v2 and 0xFFFFFFFF)
}

@Composable
fun CaptchaWebView(
    captchaHtml: String,
    baseUrl: String,
    onGetToken: (String) -> Unit,
    onHide: () -> Unit,
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null,
    hideProgress: Boolean = true,
) {

    val state = rememberWebViewStateWithHTMLData(data = captchaHtml, baseUrl = baseUrl)
    // Both flags are remembered MutableStates handed to CaptchaWebViewSetup, which updates them.
    // The progress overlay below reads isPageLoadFinished.
    val isLoading = remember { mutableStateOf(false) }
    val isPageLoadFinished = remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        // The setup object is rebuilt only when one of the three callbacks changes. The remembered
        // states stay the same instances.
        val onCreated = remember(onGetToken, onRetry, onHide) {
            CaptchaWebViewSetup(onGetToken, onRetry, isPageLoadFinished, onHide, isLoading)
        }
        // With captureBackPresses false, back presses are not consumed by the web view's history.
        WebView(
            state = state,
            modifier = Modifier.fillMaxSize(),
            captureBackPresses = false,
            onCreated = onCreated,
        )
        if (hideProgress) {
            // The overlay, which has empty content, stays visible until the page-load flag is set.
            AnimatedVisibility(
                visible = !isPageLoadFinished.value,
                modifier = Modifier.fillMaxSize(),
            ) { }
        }
    }
}

public fun StringValuesBuilder.appendAllValues(builder: StringValuesBuilder) {
    // Every value under each key is appended to the receiver, adding to any values it already
    // holds rather than replacing them.
    builder.entries().forEach {
        appendAll(it.key, it.value)
    }
}

public fun outOfBoundsMessage(desc: String?, index: Int, size: Int): String {
    // A negative index is reported before the size is checked, so index -1 with size -5 gets the
    // negative-index message.
    return if (index < 0) {
        format("%s (%s) must not be negative", desc, index)
    } else if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    } else {
        format("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
}


public fun checkArgumentLong(p1: Long, errorMessageTemplate: String?, b: Boolean) {
    if (!b) {
        // The template is formatted only when the check fails.
        throw IllegalArgumentException(format(errorMessageTemplate, p1))
    }
}

public fun checkArgument(errorMessage: String?, b: Boolean) {
    if (!b) {
        throw IllegalArgumentException(errorMessage)
    }
}

public fun checkElementIndex(index: Int, size: Int) {
    var message: String
    // The valid range is 0 to size - 1, so a size of 0 rejects every index and index == size
    // fails.
    if (index < 0 || index >= size) {
        if (index < 0) {
            message =
                format("%s (%s) must not be negative", "index", index)
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else {
            message = format(
                "%s (%s) must be less than size (%s)",
                "index",
                index,
                size
            )
        }
        throw IndexOutOfBoundsException(message)
    }
}

public fun checkNotNull(reference: Any?, errorMessage: String?) {
    if (reference == null) {
        throw NullPointerException(errorMessage)
    }
}

public fun checkPositionIndex(index: Int, size: Int) {
    // Unlike checkElementIndex, this accepts index == size, so size 3 allows 0 to 3.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(outOfBoundsMessage("index", index, size))
    }
}

public fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    var message: String
    // The valid range is 0 <= start <= end <= size. The message blames start first, then end, then
    // their order; start 2, end 1, size 5 reports end below start.
    if (start < 0 || end < start || end > size) {
        if (start < 0 || start > size) {
            message = outOfBoundsMessage("start index", start, size)
        } else if (end < 0 || end > size) {
            message = outOfBoundsMessage("end index", end, size)
        } else {
            message = format(
                "end index (%s) must not be less than start index (%s)",
                end,
                start
            )
        }
        throw IndexOutOfBoundsException(message)
    }
}

public fun checkState(errorMessage: String?, b: Boolean) {
    if (!b) {
        throw IllegalStateException(errorMessage)
    }
}

/** Joins the buffers into one array of [totalLen] bytes. */
public fun concatBuffers(bufs: ArrayDeque<ByteArray>, totalLen: Int): ByteArray {
    // An empty deque yields an empty array.
    if (bufs.isEmpty()) {
        return ByteArray(0)
    }

    // Buffers are removed from the deque as they are consumed, so the caller's deque is emptied as
    // they are read.
    val result: ByteArray = bufs.remove()
    // When the first buffer already holds exactly totalLen bytes, it is returned without a copy.
    if (result.size == totalLen) { // common case
        return result
    }

    var remaining = totalLen - result.size
    // copyOf also truncates. A single 128-byte chunk holding 40 read bytes leaves remaining
    // negative, so the loop is skipped and 40 bytes are returned.
    val tmp = Arrays.copyOf(result, totalLen)
    while (remaining > 0) {
        val buf: ByteArray = bufs.remove()
        // The last buffer may be copied only in part. Chunks of 128 and 512 with a total of 300
        // take 172 bytes from the second chunk.
        val bytesToCopy: Int = min(remaining, buf.size)
        System.arraycopy(buf, 0, tmp, totalLen - remaining, bytesToCopy)
        remaining -= bytesToCopy
    }
    return tmp
}

public fun computeTotalSize(state: ScrollBehaviorState): Long {
    // The index is widened to Long before multiplying, and the rounded fractional offset is added.
    // Index 3, size 100 and fraction 0.25 give 300 + 25 = 325.
    val whole = state.currentIndex().toLong() * state.itemSize()
    return roundToLong((state.offsetFraction() * state.itemSize()).toDouble()) + whole
}

/** Main-axis component of the packed drag delta. */
public fun getMainAxisOffset(item: MeasuredItem): Float =
    if (item.layoutInfo().orientation() == Direction.Horizontal) {
        // A horizontal orientation reads the high 32 bits, which hold the first float in
        // packFloats order.
        Float.fromBits((item.dragDelta() shr 32).toInt())
    } else {
        // Any other orientation reads the low 32 bits.
        Float.fromBits((item.dragDelta() and 0xFFFFFFFFL).toInt())
    }

public fun resolveConstraintLength(cells: Long, hasFixed: Boolean, measureStrategy: Int, density: Float): Long {
    // Because && binds tighter than ||, the size is unbounded either when nothing is fixed and the
    // strategy matches none of the listed modes, or when the width is unbounded on its own.
    val axialSize: Int =
        if (!hasFixed && !TextModes.matches(measureStrategy, 2) && !TextModes.matches(measureStrategy, 4) &&
            !TextModes.matches(measureStrategy, 5) || !ConstraintValues.hasBoundedWidth(cells)
        ) {
            Int.MAX_VALUE
        } else {
            ConstraintValues.maxWidth(cells)
        }

    return u_2.C(
        0,
        if (ConstraintValues.minWidth(cells) != axialSize) {
            // When the minimum width differs from axialSize, the value derived from density is
            // bounded between the minimum width and axialSize. When the two are equal, axialSize
            // is used as it stands.
            coerceInRange(FloatUtils.ceilToInt(density), ConstraintValues.minWidth(cells), axialSize)
        } else {
            axialSize
        },
        0,
        ConstraintValues.maxHeight(cells),
    )
}

/** Halves both packed float components. */
public fun halveSize(size: Long): Long {
    // Both halves are decoded as in getMainAxisOffset, halved and repacked, so (100f, 50f) becomes
    // (50f, 25f).
    val width = Float.fromBits((size shr 32).toInt()) / 2f
    val height = Float.fromBits((size and 0xFFFFFFFFL).toInt()) / 2f

    return packFloats(width, height)
}

fun getLocalValue(configuration: j_2, key: t_2<*>): Any? {
    return configuration.a.g(key)
}

internal fun extractBits(value: Int, shift: Int): Int {
    // This yields a 5-bit field in the range 0 to 31. For example, 0b1100000 with shift 5 gives 3.
    return (value shr shift) and 0x1F
}

internal inline fun selectSignConstant(this_: Long): Duration =
    if (this_ < 0) Duration.INFINITE.unaryMinus() else Duration.INFINITE

/** Whether the movement goes in the layout's forward direction. */
public fun abortSwipe(item: MeasuredItem, offset: Float): Boolean {
    // The value is simply the layout's reverseLayout flag.
    val thresholdReached = item.layoutInfo().reverseLayout()
    // With velocity, the sign of the negated offset decides the direction; without it, the
    // main-axis drag delta decides.
    val direction = if (item.usesVelocity()) -offset else getMainAxisOffset(item)
    val movingForward = direction > 0f
    // The result is true exactly when movingForward equals reverseLayout. In a non-reversed
    // layout, a drag delta of -5 returns true, and zero counts as not forward.
    return (movingForward && thresholdReached) || (!movingForward && !thresholdReached)
}

internal fun executeOnSdk(function: () -> Unit) {
    e_2.a.b(Unit, function)
}

internal suspend fun executeSuspend(function: suspend () -> Unit) {
    e_2.a.c(function) { Unit }
}
