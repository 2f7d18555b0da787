/*
 * Turns a numbered set of component actions into one zero-argument function type, so each UI
 * callback can be held as an object carrying only an index and a receiver. The secondary
 * constructor takes the shape of a bound reference but keeps nothing except callbackIndex and
 * receiver. invoke dispatches on the index, casts receiver to the component type that index
 * expects and calls one method on it. Nothing but the caller ties an index to the right receiver
 * type, so the pair must be built together.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.menu.discountaggregator

import arora.multiplatform.components.application.cabinet.components.dishesForPoints.DishesForPointsComponent
import arora.multiplatform.components.application.cabinet.components.legalInformation.details.LegalInformationDetailsComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent
import arora.multiplatform.components.application.cabinet.components.garveNex.GarveNexComponent
import arora.multiplatform.components.application.cabinet.components.orderHistoryList.OrderHistoryListComponent
import arora.multiplatform.components.application.cabinet.components.points.UserPointsComponent
import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsComponent
import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.DeleteProfileSlotComponent
import arora.multiplatform.components.application.menu.component.discountAggregator.DiscountAggregatorComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.MenuHeaderButtonComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.qr.QRComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.AddressEditComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm.AddressFormComponent

import com.arkivanov.decompose.backhandler.ChildBackHandler
import com.arkivanov.essenty.backhandler.BackDispatcher

// Invokes the no-argument callback of the receiver selected by callbackIndex.
class ComponentActionAdapter(
    private val callbackIndex: Int,
    private val receiver: Any
) : () -> Unit {
    /** The bound-reference form ScreenContentLambda builds; only [callbackIndex] picks the call. */
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, callbackIndex: Int) : this(callbackIndex, receiver)

    /**
     * A receiver of the wrong type for its index fails with ClassCastException at the cast, before
     * any method runs.
     */
    override fun invoke() {
        // Indices 0 to 28 are matched explicitly. Any other value, including negatives, falls to
        // else and treats the receiver as DeleteProfileSlotComponent.
        when (callbackIndex) {
            // Each branch performs exactly one call on the component, and nothing is returned to
            // the caller.
            0 -> (receiver as DiscountAggregatorComponent).dismissReplaceDialog()
            1 -> (receiver as QRComponent).updateQrCode()
            2 -> (receiver as LegalInformationDetailsComponent).onBack()
            3 -> (receiver as DishesForPointsComponent).navigateBack()
            // Indices 4 to 7 all run the same dismissSlot call, so separate indices can point at
            // the same action.
            4 -> (receiver as MenuHeaderButtonComponent).dismissSlot()
            5 -> (receiver as MenuHeaderButtonComponent).dismissSlot()
            6 -> (receiver as MenuHeaderButtonComponent).dismissSlot()
            7 -> (receiver as MenuHeaderButtonComponent).dismissSlot()
            // Indices 8 and 9 both run dismissError, just as 18 and 19 share onDismiss and 23 and
            // 24 share onDetailsClick.
            8 -> (receiver as OrderDestinationComponent).dismissError()
            9 -> (receiver as OrderDestinationComponent).dismissError()
            // This and the next branch take back-handling types rather than screen components, so
            // the receiver here need not be a component at all.
            10 -> (receiver as ChildBackHandler).stop()
            11 -> (receiver as BackDispatcher).g()
            12 -> (receiver as NotificationsComponent).onClose()
            13 -> (receiver as NotificationsComponent).onBack()
            14 -> (receiver as AddressFormComponent).submit()
            15 -> (receiver as OrderHistoryListComponent).onBack()
            // This branch only checks the cast and reads javaClass, with no call on the component.
            // Index 26 does the same for PointsDetailsComponent.
            16 -> (receiver as OrderHistoryListComponent).javaClass
            17 -> (receiver as GarveNexComponent).onClick()
            18 -> (receiver as AddressEditComponent).onDismiss()
            19 -> (receiver as AddressEditComponent).onDismiss()
            // Indices 18 to 22 all target AddressEditComponent but run different methods. Getting
            // the index wrong in this range calls a different action on the same object.
            20 -> (receiver as AddressEditComponent).onSave()
            21 -> (receiver as AddressEditComponent).showSuggests()
            22 -> (receiver as AddressEditComponent).showForm()
            23 -> (receiver as UserPointsComponent).onDetailsClick()
            24 -> (receiver as UserPointsComponent).onDetailsClick()
            25 -> (receiver as PointsDetailsComponent).goBack()
            26 -> (receiver as PointsDetailsComponent).javaClass
            // Index 27 uses confirm on the gender slot, and the else branch uses confirm on the
            // delete-profile slot.
            27 -> (receiver as ChangeGenderSlotComponent).confirm()
            28 -> (receiver as ChangePasswordComponent).onDismiss()
            else -> (receiver as DeleteProfileSlotComponent).confirm()
        }
    }
}
