/*
 * Adapts one callable type to many unrelated targets: each instance carries an integer kind and an
 * untyped receiver, and invoke picks a branch by kind, casts the argument and the receiver to the
 * types that branch expects, and forwards the call. The value of the chosen branch is what invoke
 * returns, so callers get the target method's own result. Kinds 10 to 13 and every kind outside 0
 * to 28 forward no method; they build a config from the argument and push it through the host's
 * navigation. A kind paired with a receiver or argument of another type fails at the cast with an
 * exception.
 */
package app.product.detail

import app.auth.PasswordLoginHost
import app.auth.PhoneCodeHolder
import app.auth.LoginHolder
import app.auth.PasswordChangeHolder

import app.localization.Localization

import app.productdetails.ProductDetailsComponent

import app.menu.page.MenuNavigationContext
import app.menu.page.Subcategories

import app.text.model.DisplayItem

import app.model.product.UIModifier
import app.model.product.UIOption

import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent
import arora.multiplatform.components.application.cart.points.writeOffPoints.WriteOffPointsComponent
import arora.multiplatform.components.application.menu.productDetails.halves.HalvesProductDetailsComponent
import arora.multiplatform.components.application.menu.productDetails.product.DefaultProductDetailsComponent
import arora.multiplatform.components.application.order.createOrder.comment.OrderCommentComponent
import arora.multiplatform.components.application.order.createOrder.customerSection.OrderCustomerComponent
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.defaultSelect.TimeSelectDefaultComponent
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.a

import kotlin.coroutines.Continuation

import mvi.store.user.auth.v2.common.AuthStore

/**
 * The kind is fixed at construction and alone selects the branch, so the receiver passed with it
 * must match the type that branch casts to; nothing checks this until invoke runs.
 */
class ComponentActionReference(
    private val kind: Int,
    private val receiver: Any,
) : Function1<Any?, Any?> {

    /**
     * Takes the same two values in the opposite order and stores the component as the receiver; it
     * only fits kinds whose cast accepts the component's runtime class, such as kinds 0 to 6 when
     * it is a DefaultProductDetailsComponent.
     */
    constructor(component: ProductDetailsComponent, kind: Int) : this(kind, component)

    /**
     * No range check on kind: any value not listed, such as 29 or -1, reaches the last branch, and
     * because p1 is cast per branch, a null argument fails every non-nullable cast.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> { /* DefaultProductDetailsComponent::onOptionChanged (adds the modifier) */
                // Kinds 0, 4 and 6 run identical code, as do 1 and 2, and 3 and 5, so which of
                // them a caller uses makes no difference to the result.
                val modifier = p1 as UIModifier
                (receiver as DefaultProductDetailsComponent).onOptionChanged(modifier)
            }
            1 -> { /* DefaultProductDetailsComponent::onSlotSelected */
                val option = p1 as UIOption
                (receiver as DefaultProductDetailsComponent).onSlotSelected(option)
            }
            2 -> { /* DefaultProductDetailsComponent::onSlotSelected */
                val option = p1 as UIOption
                (receiver as DefaultProductDetailsComponent).onSlotSelected(option)
            }
            3 -> { /* DefaultProductDetailsComponent::onOptionSelected (removes the modifier) */
                val modifier = p1 as UIModifier
                (receiver as DefaultProductDetailsComponent).onOptionSelected(modifier)
            }
            4 -> { /* DefaultProductDetailsComponent::onOptionChanged (adds the modifier) */
                val modifier = p1 as UIModifier
                (receiver as DefaultProductDetailsComponent).onOptionChanged(modifier)
            }
            5 -> { /* DefaultProductDetailsComponent::onOptionSelected (removes the modifier) */
                val modifier = p1 as UIModifier
                (receiver as DefaultProductDetailsComponent).onOptionSelected(modifier)
            }
            6 -> { /* DefaultProductDetailsComponent::onOptionChanged (adds the modifier) */
                val modifier = p1 as UIModifier
                (receiver as DefaultProductDetailsComponent).onOptionChanged(modifier)
            }
            7 -> { /* HalvesProductDetailsComponent::setHalfQuantity */
                // Any Number is accepted and narrowed with toInt: 3L gives 3, 2.7 gives 2, and a
                // Long past the Int range keeps only its low 32 bits, so 4294967297L gives 1.
                val intValue = (p1 as Number).toInt()
                (receiver as HalvesProductDetailsComponent).setHalfQuantity(intValue)
            }
            8 -> { /* HalvesProductDetailsComponent::selectHalfPosition */
                val intValue = (p1 as Number).toInt()
                (receiver as HalvesProductDetailsComponent).selectHalfPosition(intValue)
            }
            9 -> { /* Localization::formatPriceWithSignH */
                val doubleValue = (p1 as Number).toDouble()
                (receiver as Localization).formatPriceWithSignH(doubleValue)
            }
            10 -> {
                val store = p1 as AuthStore
                val host = receiver as PasswordLoginHost
                val holder = host.navigation
                val config = PasswordChangeHolder(store)
                // The first lambda maps the current stack to a new one with the config added after
                // the existing entries, so the new config ends up last; the second lambda takes
                // two values and does nothing with them.
                holder.navigate({ stack -> stack + config }, { _, _ -> })
            }
            11 -> {
                // The only nullable cast in this class: a null argument is passed on to
                // PhoneCodeHolder instead of failing.
                val s = p1 as String?
                val host = receiver as PasswordLoginHost
                val holder = host.navigation
                val config = PhoneCodeHolder(s)
                holder.navigate({ stack -> stack + config }, { _, _ -> })
            }
            12 -> {
                val store = p1 as AuthStore
                val host = receiver as PasswordLoginHost
                val holder = host.navigation
                val config = PasswordChangeHolder(store)
                holder.navigate({ stack -> stack + config }, { _, _ -> })
            }
            13 -> {
                val store = p1 as AuthStore
                val host = receiver as PasswordLoginHost
                val holder = host.navigation
                // Same push as kinds 10 and 12, but the new config is a LoginHolder built from the
                // store.
                val config = LoginHolder(store)
                holder.navigate({ stack -> stack + config }, { _, _ -> })
            }
            14 -> { /* Localization::formatPriceWithSignH */
                val doubleValue = (p1 as Number).toDouble()
                (receiver as Localization).formatPriceWithSignH(doubleValue)
            }
            15 -> { /* Localization::formatPriceWithSignH */
                val doubleValue = (p1 as Number).toDouble()
                (receiver as Localization).formatPriceWithSignH(doubleValue)
            }
            16 -> { /* ByteWriteChannel::a, invoked with the caller's continuation */
                val continuation = p1 as Continuation<Any?>
                val channel = receiver as ByteWriteChannel
                val call: suspend () -> Any? = channel::a
                (call as (Continuation<Any?>) -> Any?).invoke(continuation)
            }
            17 -> { /* CartItemsComponent::onItemIncrement */
                val intValue = (p1 as Number).toInt()
                (receiver as CartItemsComponent).onItemIncrement(intValue)
            }
            18 -> { /* CartItemsComponent::onItemDecrement */
                val intValue = (p1 as Number).toInt()
                (receiver as CartItemsComponent).onItemDecrement(intValue)
            }
            19 -> { /* CartItemsComponent::onItemRemoveAt */
                val intValue = (p1 as Number).toInt()
                (receiver as CartItemsComponent).onItemRemoveAt(intValue)
            }
            20 -> { /* OrderCommentComponent::setComment */
                // A non-null cast, so a null argument throws here, as it does for kinds 21 to 24,
                // unlike kind 11.
                val s = p1 as String
                (receiver as OrderCommentComponent).setComment(s)
            }
            21 -> { /* OrderCustomerComponent::setName */
                val s = p1 as String
                (receiver as OrderCustomerComponent).setName(s)
            }
            22 -> { /* OrderCustomerComponent::setAddress */
                val s = p1 as String
                (receiver as OrderCustomerComponent).setAddress(s)
            }
            23 -> { /* OrderCustomerComponent::setPhone */
                val s = p1 as String
                (receiver as OrderCustomerComponent).setPhone(s)
            }
            24 -> { /* WriteOffPointsComponent::onCustomPointsChanged */
                // The text is handed over as typed; no conversion to a number happens in this
                // class.
                val s = p1 as String
                (receiver as WriteOffPointsComponent).onCustomPointsChanged(s)
            }
            25 -> { /* TimeSelectDefaultComponent::onStartSelected */
                val item = p1 as DisplayItem
                (receiver as TimeSelectDefaultComponent).onStartSelected(item)
            }
            26 -> { /* TimeSelectDefaultComponent::onSlotSelected */
                val item = p1 as DisplayItem
                (receiver as TimeSelectDefaultComponent).onSlotSelected(item)
            }
            27 -> { /* TimeSelectDefaultComponent::onEndSelected */
                val item = p1 as DisplayItem
                (receiver as TimeSelectDefaultComponent).onEndSelected(item)
            }
            28 -> { /* TimeSelectRangeComponent::onStartSelected */
                val item = p1 as DisplayItem
                (receiver as TimeSelectRangeComponent).onStartSelected(item)
            }
            else -> {
                // This is the fallback for every unlisted kind. It pushes a Subcategories config
                // through the context's store.
                val s = p1 as String
                // The push goes through the context's store rather than a navigation field; for
                // example, kind 29 with a MenuNavigationContext and "Drinks" pushes
                // Subcategories("Drinks").
                val host = receiver as MenuNavigationContext
                val holder = host.store
                val config = Subcategories(s)
                holder.navigate({ stack -> stack + config }, { _, _ -> })
            }
        }
}
