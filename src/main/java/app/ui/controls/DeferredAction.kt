/*
 * Packs one of several deferred operations into a no-argument function object. Kind picks the
 * operation, and index, target and argument are cast to that operation's types only when it is
 * invoked. The secondary constructors fix kind at 2, 3 and 5; the other kinds come only through
 * the primary constructor. A target or argument of the wrong type fails with ClassCastException at
 * invocation, not at construction. Kinds 0 to 3 return Unit, kind 4 a nullable match, and any
 * other kind an array of descriptors.
 */
package app.ui.controls

import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksData
import app.cart2.CartItem
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import stocks.Stock
import app.model.product.UIModifier
import app.model.product.UIOption

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class DeferredAction(val index: Int, val kind: Int, val target: Any?, val argument: Any?) : Function0<Any?> {

    constructor(index: Int, target: UIModifier, argument: (UIModifier) -> Unit) : this(index, 2, target, argument)

    constructor(index: Int, argument: CartItem, target: CartItemsComponent) : this(index, 3, target, argument)

    constructor(index: Int, target: String, argument: PluginGeneratedSerialDescriptor) : this(index, 5, target, argument)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The callback runs only when disabled is exactly false.
                if ((target as UIOption).disabled == false) {
                    (argument as Function1<Int, Unit>).invoke(index)
                }
                return Unit
            }
            1 -> {
                // index addresses the list of enabled stocks, so it must be below that list's
                // size.
                val stockId = ((argument as StocksData).getEnabledStocks()[index] as Stock).id
                (target as StocksComponent).openStockDetails(stockId)
                return Unit
            }
            2 -> {
                // Index 0 skips the callback; any positive index passes target to it.
                if (index > 0) {
                    (argument as Function1<UIModifier, Unit>).invoke(target as UIModifier)
                }
                return Unit
            }
            3 -> {
                val cartItem = argument as CartItem
                (target as CartItemsComponent).onItemClick(index, cartItem)
                return Unit
            }
            4 -> {
                // Searches from index and returns null when nothing matches; Regex.find throws if
                // index is negative or past the string's length.
                return (target as Regex).find(argument as String, index)
            }
            else -> {
                // index doubles as the field count: with index 2, target "Order" and element names
                // "id" and "sum", the result holds OBJECT descriptors named "Order.id" and
                // "Order.sum".
                val fieldCount = index
                return Array(fieldCount) { fieldIndex ->
                    buildSerialDescriptor(
                        (target as String) + '.' + (argument as PluginGeneratedSerialDescriptor).getElementName(fieldIndex),
                        StructureKind.OBJECT
                    )
                }
            }
        }
    }
}
