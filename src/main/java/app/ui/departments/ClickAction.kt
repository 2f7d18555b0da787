/*
 * Packs many click handlers into one no-argument function. kind selects the handler, and subject,
 * extra and state are cast to whatever that branch needs, so a mismatched argument throws only
 * when clicked. Several branches set a MutableState<Boolean> to false and then pass a picked value
 * to a callback. The others start a Webim chat with a department, update an animation map, share
 * or copy a promo code, toggle gifts, or place a phone call once permissions are granted.
 */
package app.ui.departments

import chat.SessionHolder
import events.AlertChannel
import alerts.AlertBus
import alerts.AlertReporter
import alerts.EventMessage
import gift.cart.GiftItem
import stackanimation.AnimationItem
import app.referral.ReferralShowState
import animation.BackTopBar
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import android.content.Context
import android.content.Intent
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralBannerComponent
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleMapper
import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsContent
import arora.multiplatform.components.application.order.createOrder.paymentMethod.PaymentMethodComponent
import com.google.accompanist.permissions.MultiplePermissionsState
import app.text.model.DisplayItem
import app.vacancy.ReservationTime
import app.vacancy.ReservationDay
import app.contacts.restaurants.RestaurantContact
import app.reservation.slot.Restaurant
import feedback2.Theme
import paymentMethod.EnabledMethod
import paymentMethod.DisabledMethod
import ru.webim.android.sdk.Department

internal class ClickAction(
    private val subject: Any?,
    private val extra: Any?,
    private val state: Any?,
    private val kind: Int,
) : () -> Unit {

    /**
     * This constructor takes state before extra and passes them to the primary constructor in
     * extra-then-state order, so it stores its second argument as state and its third as extra.
     */
    constructor(subject: Any?, state: MutableState<*>, extra: MutableState<*>, kind: Int) :
        this(subject, extra as Any?, state as Any?, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                (subject as SessionHolder).webimSession().getStream().startChatWithDepartmentKey((extra as Department).key)
                // The flag is cleared only after startChatWithDepartmentKey returns; an exception
                // from the stream leaves it true.
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = false
            }
            1 -> {
                // Acts only while state is true: it clears extra, then runs subject. When state is
                // false the click does nothing.
                if ((state as MutableState<Boolean>).value) {
                    @Suppress("UNCHECKED_CAST")
                    (extra as MutableState<Boolean>).value = false
                    (subject as () -> Unit).invoke()
                }
            }
            2 -> {
                val holder = subject as AnimationItem
                // An exit direction removes the entry keyed by extra. Any other direction stores a
                // copy of the item under that key, with its last field set to null.
                if (BackTopBar.isExit(holder.direction)) {
                    @Suppress("UNCHECKED_CAST")
                    val stateMap = state as MutableState<Map<Any?, Any?>>
                    val current = stateMap.value
                    val updated = current.toMutableMap().also { it.remove(extra) }
                    // Rebuilds the result by size. An empty map becomes emptyMap() and a one-entry
                    // map becomes a singletonMap; for example, removing one of two keys leaves a
                    // singleton. Larger maps are kept as the mutable copy.
                    stateMap.value = when (updated.size) {
                        0 -> emptyMap()
                        1 -> updated.entries.first().let { java.util.Collections.singletonMap(it.key, it.value) }
                        else -> updated
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val stateMap = state as MutableState<Map<Any?, Any?>>
                    val current = stateMap.value
                    val newValue = AnimationItem(holder.child, holder.direction, holder.isInitial, null)
                    // Map plus a pair returns a new map and replaces any existing entry for extra;
                    // assigning it to value writes the state.
                    stateMap.value = current + (extra to newValue)
                }
            }
            // submit runs before both flags are set true.
            3 -> {
                (subject as ChangeMainContactComponent).submit()
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = true
                @Suppress("UNCHECKED_CAST")
                (extra as MutableState<Boolean>).value = true
            }
            4 -> {
                val referralData = subject as ReferralShowState
                // A null or empty promo code asks the component for one instead of sharing.
                // Otherwise a text/plain send intent is wrapped in a chooser titled ShareWith and
                // started from the Context held in state.
                if (referralData.promoCode.isNullOrEmpty()) {
                    (extra as ReferralBannerComponent).requestPromoCode()
                } else {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, referralData.promoCode)
                    }
                    val chooser = Intent.createChooser(shareIntent, "ShareWith")
                    (state as Context).startActivity(chooser, null)
                }
            }
            5 -> {
                // promocode!! throws when the promo code is null, so neither the clipboard nor the
                // alert is touched in that case.
                val details = extra as StockDetailsContent
                (subject as ClipboardManager).setText(AnnotatedString(details.promocode!!))
                // This bare cast smart-casts state, which lets the next lines call localization()
                // on it.
                state as DefaultStockDetailsComponent
                val channel: AlertChannel = AlertBus.channel
                val copy = state.localization().stocks.copyMessage
                // The localized copy message is reported as a SUCCESS alert only after the text is
                // on the clipboard.
                AlertBus.report(EventMessage(copy, AlertReporter.SUCCESS))
            }
            6 -> {
                val gift = subject as GiftItem
                val component = extra as GiftMultipleComponent
                // An enabled gift is always toggled. A disabled one is replaced when the mapper
                // reports the limit reached, and toggled otherwise.
                if (gift.enableButton) {
                    component.toggleGift(gift)
                } else {
                    if ((state as GiftMultipleMapper).limitReached) component.replaceGift(gift) else component.toggleGift(gift)
                }
            }
            7 -> {
                // false goes to the first callback before the DisplayItem in state is handed to
                // the second.
                @Suppress("UNCHECKED_CAST")
                (subject as (Boolean) -> Unit).invoke(false)
                @Suppress("UNCHECKED_CAST")
                (extra as (DisplayItem) -> Unit).invoke(state as DisplayItem)
            }
            8 -> {
                // The phone is called only when every permission is granted. Otherwise the
                // permission request is launched and this click places no call.
                if ((subject as MultiplePermissionsState).allPermissionsGranted) {
                    val method = (state as EnabledMethod).paymentMethodPhone
                    (extra as PaymentMethodComponent).callPhone(method)
                } else {
                    // The check above already smart-casts subject to MultiplePermissionsState.
                    subject.launchMultiplePermissionRequest()
                }
            }
            // Same flow as kind 8, but the phone comes from a DisabledMethod.
            9 -> {
                if ((subject as MultiplePermissionsState).allPermissionsGranted) {
                    val method = (state as DisabledMethod).paymentMethodPhone
                    (extra as PaymentMethodComponent).callPhone(method)
                } else {
                    subject.launchMultiplePermissionRequest()
                }
            }
            // Kinds 10, 12 and 13 and the else branch share one shape: clear the state flag, then
            // pass extra to subject, typed as Restaurant, Theme, ReservationTime and
            // ReservationDay.
            10 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = false
                @Suppress("UNCHECKED_CAST")
                ((subject as (Restaurant) -> Unit)).invoke(extra as Restaurant)
            }
            11 -> {
                // Same permission gate; here the restaurant contact's phone goes to the extra
                // callback.
                if ((subject as MultiplePermissionsState).allPermissionsGranted) {
                    @Suppress("UNCHECKED_CAST")
                    (extra as (String) -> Unit).invoke((state as RestaurantContact).phone)
                } else {
                    subject.launchMultiplePermissionRequest()
                }
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = false
                @Suppress("UNCHECKED_CAST")
                ((subject as (Theme) -> Unit)).invoke(extra as Theme)
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = false
                @Suppress("UNCHECKED_CAST")
                ((subject as (ReservationTime) -> Unit)).invoke(extra as ReservationTime)
            }
            else -> {
                // Any kind not matched above, including any above 13, is handled as a
                // ReservationDay pick.
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = false
                @Suppress("UNCHECKED_CAST")
                ((subject as (ReservationDay) -> Unit)).invoke(extra as ReservationDay)
            }
        }
    }
}
