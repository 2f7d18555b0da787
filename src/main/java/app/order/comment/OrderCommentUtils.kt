/*
 * Holds the order comment text field together with small helpers: argument checks, JSON setup, an
 * index lookup, byte skipping on a kotlinx-io Source, a histogram group lookup and conversion of
 * orders into AppMetrica e-commerce objects. The text field keeps no text of its own. It passes a
 * trimmed copy to the caller's callback and shows only the text passed back in. The order
 * conversion builds each product first, then reads that product's prices to fill its cart item.
 */
package app.order.comment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceOrder
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import kotlinx.io.InternalIoApi
import kotlinx.io.Source
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import app.screen.Order
import app.util3.Product2
import app.analytics.HistogramGroup
import app.theme.placeholderColor
import app.theme.textColor

@Composable
internal fun OrderCommentField(
    text: String,
    onCommentChange: (String) -> Unit,
    commentPlaceholder: String,
    enabled: Boolean,
    maxLength: Int
) {
    // Input is cut to maxLength before the callback sees it: with maxLength 5, typing "abcdefg"
    // sends "abcde". A negative maxLength makes take throw. The wrapper lambda is remembered per
    // maxLength and callback. The field accepts input only while its enabled parameter is false.
    OutlinedTextField(
        value = text,
        onValueChange = remember(maxLength, onCommentChange) {
            { requestedText: String ->
                onCommentChange(requestedText.take(maxLength))
            }
        },
        enabled = !enabled,
        textStyle = MaterialTheme.typography.j,
        placeholder = { Text(commentPlaceholder) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text
        ),
        minLines = 2,
        shape = RoundedCornerShape(12),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.colorScheme.textColor,
            disabledTextColor = MaterialTheme.colorScheme.textColor,
            disabledContainerColor = MaterialTheme.colorScheme.p,
            focusedContainerColor = MaterialTheme.colorScheme.p,
            unfocusedContainerColor = MaterialTheme.colorScheme.p,
            unfocusedPlaceholderColor = MaterialTheme.colorScheme.placeholderColor,
            focusedPlaceholderColor = MaterialTheme.colorScheme.placeholderColor,
            disabledPlaceholderColor = MaterialTheme.colorScheme.placeholderColor,
            focusedBorderColor = MaterialTheme.colorScheme.f,
            unfocusedBorderColor = MaterialTheme.colorScheme.p,
            disabledBorderColor = MaterialTheme.colorScheme.p
        )
    )
}

/** [OrderCommentField] in the compiled form (composer, change flags) that ui.SwitchableComposable's kind 1 restarts. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun OrderCommentField(
    text: String,
    onCommentChange: (String) -> Unit,
    commentPlaceholder: String,
    enabled: Boolean,
    maxLength: Int,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = OrderCommentField(text, onCommentChange, commentPlaceholder, enabled, maxLength)

internal fun spanToLong(span: Int): Long {
    // Zero or negative spans throw IllegalArgumentException, and any positive Int widens to Long
    // unchanged.
    require(span > 0) { "The span value should be higher than 0" }
    return span.toLong()
}

/**
 * Starts from the Json.Default configuration and applies block on top, so a block that sets one
 * option keeps every other default.
 */
internal fun createJson(block: JsonBuilder.() -> Unit): Json {
    return Json(
        Json.Default,
        block
    )
}

internal fun calcLookupIndexUnsafe(
    position: Int,
    fromIndex: Int,
    toIndex: Int,
    isBack: Boolean
): Int {
    return if (fromIndex < toIndex) {
        if (!isBack) {
            // Going forward, a position at or past fromIndex becomes its offset: from 2, to 5,
            // position 4 gives 2. A smaller position is kept if it is under the span: from 2, to
            // 5, position 1 gives 1. Otherwise the result is 0: from 5, to 7, position 3 gives 0.
            if (fromIndex <= position) {
                position - fromIndex
            } else if (toIndex - fromIndex > position) {
                position
            } else {
                0
            }
        } else if (toIndex - fromIndex > position) {
            // Going back, a position under the span wins even when it lies past fromIndex: from 1,
            // to 5, position 3 gives 3, not 2. Otherwise the offset is returned, and if neither
            // applies, the span.
            position
        } else if (fromIndex <= position) {
            position - fromIndex
        } else {
            toIndex - fromIndex
        }
    } else if (isBack) {
        // When fromIndex is not below toIndex, going back gives 0. Going forward gives toIndex
        // minus fromIndex, which is zero or negative here: from 7, to 5 gives -2.
        0
    } else {
        toIndex - fromIndex
    }
}

@OptIn(InternalIoApi::class)
internal fun Source.readAtMost(byteCount: Long): Long {
    require(byteCount)
    // Only bytes already buffered are skipped, and nothing more is pulled from the underlying
    // source. Asking for 10 with 4 buffered skips 4 and returns 4.
    val read = minOf(byteCount, bufferSize)
    buffer.skip(read)
    return read
}

/**
 * Counts only the bytes held in memory, not what the source could still produce.
 */
@OptIn(InternalIoApi::class)
internal val Source.bufferSize: Long
    get() = buffer.size

/**
 * The code is used as an ordinal into HistogramGroup.entries. Negative or out-of-range codes, such
 * as -1, give UNKNOWN.
 */
internal fun fromCode(code: Int): HistogramGroup =
    HistogramGroup.entries.getOrNull(code) ?: HistogramGroup.UNKNOWN

/**
 * The product key is optionId when set, else id. Name parts are joined with " / ", so ["Pizza",
 * "Large"] gives "Pizza / Large". Each price is set only when present, as a RUB amount.
 */
internal fun Product2.toECommerceProduct() = ECommerceProduct(optionId ?: id)
    .setName(name.joinToString(" / "))
    .apply {
        this@toECommerceProduct.actualPrice?.let { price ->
            setActualPrice(ECommercePrice(ECommerceAmount(price.toDouble(), "RUB")))
        }
        this@toECommerceProduct.originalPrice?.let { price ->
            setOriginalPrice(ECommercePrice(ECommerceAmount(price.toDouble(), "RUB")))
        }
    }

/**
 * Each cart item takes the product's actual price, then its original price, then zero RUB. Its
 * quantity is one: the order's products carry no count.
 */
internal fun Order.toECommerceOrder() = ECommerceOrder(
    orderId,
    products.map {
        // The cart item reads its price back from this converted product, so it sees exactly the
        // RUB prices set there. The order's params become the payload once all items are built.
        val product = it.toECommerceProduct()
        ECommerceCartItem(
            product,
            (product.actualPrice ?: product.originalPrice
            ?: ECommercePrice(
                ECommerceAmount(0.0, "RUB")
            )),
            1L
        )
    }
).apply { setPayload(params) }
