/*
 * Wraps a no-argument method of one of many page components as a callable value. The constructor
 * passes the bound receiver, name and signature up to FunctionReference, and invoke picks the
 * method to call by kind alone. Because the name and signature strings are never consulted for
 * dispatch, the kind and the receiver's type must agree. MenuNavigationContext builds kinds 0 and
 * 1 with itself as receiver to give its category pages a back action.
 */
package app.menu.page

import arora.multiplatform.components.application.menu.productDetails.halves.HalvesProductDetailsComponent
import app.account.AccountComponent
import app.account.ProfileComponentImpl
import app.menu.SearchMenuComponent
import app.cart4.SinglePageMenuComponentImpl
import app.orders.sideeffects.FirstStepTerminalSelectImpl
import arora.multiplatform.components.application.contacts.ContactsPageComponent
import arora.multiplatform.components.application.contacts.deliveryZone.DeliveryZoneComponent
import arora.multiplatform.components.application.contacts.events.RestaurantEventsComponent
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponent
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent
import arora.multiplatform.components.application.contacts.reviews.newReview.NewReviewComponent
import arora.multiplatform.components.application.contacts.reviews.newReview.slot.ChangeCitySlotComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.order.createOrder.paymentMethod.PaymentMethodComponent
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.DefaultPriorityDeliveryComponent
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.PriorityDeliveryComponent
import kotlin.jvm.internal.FunctionReference

/**
 * Only kind drives dispatch. Arity, name, signature and flags just feed the FunctionReference
 * base, whose receiver property is the object each branch casts.
 */
class ComponentActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReference(/* arity = */
    arity,
    receiver,
    owner,
    name,
    signature,
    /* flags = */
    flags
),
    Function0<Any?> {
    /**
     * Casts receiver to the type its kind expects and calls one method on it; a receiver of the
     * wrong type makes the as cast throw ClassCastException. Branches written with return hand
     * back the callee's result, and the rest end at Unit.
     */
    override fun invoke(): Any? {
        // Pairs 0/1, 14/15, 18/19 and 21/22 make the same calls. Any kind of 30 or above, or a
        // negative one, clears the single-page menu selection.
        when (kind) {
            // Kind 0 is the back action MenuNavigationContext gives CategoryMenuComponent, and
            // kind 1 is the one it gives SubcategoriesComponentImpl.
            0 -> (receiver as MenuNavigationContext).navigateBack()
            1 -> (receiver as MenuNavigationContext).navigateBack()
            2 -> (receiver as ContactsPageComponent).onHomeClick()
            3 -> return (receiver as PaymentMethodComponent).onClick()
            4 -> return (receiver as PaymentMethodComponent).onDismiss()
            5 -> return (receiver as DeliveryZoneComponent).navigateBack()
            6 -> return (receiver as DefaultPriorityDeliveryComponent).onDismiss()
            7 -> return (receiver as RestaurantEventsComponent).openEvents()
            8 -> return (receiver as PriorityDeliveryComponent).onDismiss()
            9 -> return (receiver as SearchMenuComponent).clearSearchText()
            10 -> return (receiver as FirstStepTerminalSelectImpl).dismiss()
            // Like kinds 0 to 2, this branch and the others without return drop the callee's
            // result and fall through to the Unit below.
            11 -> (receiver as OurRestaurantsComponent).navigateBack()
            12 -> (receiver as OurRestaurantsComponent).openHallReservation()
            13 -> (receiver as ReviewsComponent).onWriteReview()
            14 -> return (receiver as ReviewsComponent).onLoadMore()
            15 -> return (receiver as ReviewsComponent).onLoadMore()
            16 -> return (receiver as ChangeCitySlotComponent).onSearch()
            17 -> (receiver as NewReviewComponent).onCancel()
            18 -> return (receiver as NewReviewComponent).onSubmitReview()
            19 -> return (receiver as NewReviewComponent).onSubmitReview()
            20 -> return (receiver as OrderDestinationComponent).retry()
            21 -> (receiver as OrderDestinationComponent).dismissError()
            22 -> (receiver as OrderDestinationComponent).dismissError()
            23 -> return (receiver as ProfileComponentImpl).showBackDialog()
            24 -> return (receiver as AccountComponent).showDeleteAccountSlot()
            25 -> return (receiver as AccountComponent).showChangeContactSlot()
            26 -> return (receiver as AccountComponent).showChangePasswordSlot()
            27 -> return (receiver as AccountComponent).showSelectDeleteAccountReasonSlot()
            28 -> return (receiver as AccountComponent).showSelectGenderSlot()
            29 -> (receiver as HalvesProductDetailsComponent).onRandomClick()
            else -> (receiver as SinglePageMenuComponentImpl).clearSelection()
        }
        // Only branches that did not return reach here. For example, kind 0 trims the menu stack
        // and invoke then yields Unit.
        return Unit
    }
}
