/*
 * Adapts one bound method of a receiver object into a single-argument function, and the integer
 * kind given at construction picks the target. Most kinds cast the receiver and the argument to
 * fixed types and forward the call. A receiver or argument of the wrong type therefore fails with
 * a ClassCastException only when the function is invoked. A few kinds do their own work: they turn
 * a hardware key event into typed text or an editing command, build and save an address from a
 * submitted form, or build an HTTP client with per-call timeouts. Any kind that no branch matches,
 * including negative values, treats the receiver as an ErrorHandler.
 */
package app.base

import android.view.KeyCharacterMap
import android.view.KeyEvent

import androidx.compose.foundation.text.selection.H_2
import androidx.compose.ui.text.S_2

import app.compose3.KeyCommand
import app.compose3.KeyCommandAction
import app.compose3.KeyInputProcessor
import app.localization.Localization
import address.editor.AddressEditor
import address.editor.AddressSelectState
import address.editor.DelayedNavigationInit
import address.editor.Data as LoadedState
import address.editor.LoadAndCenterSelectionCoroutine
import address.form.AddressFieldKindApartment
import address.form.AddressFieldKindDoorway
import address.form.AddressFieldKindOffice
import address.form.FormResult
import feature.user.deliveryaddress.model.AddressKind
import feature.user.deliveryaddress.model.AddressModel
import feature.user.deliveryaddress.model.AddressPoint
import coroutines.CoroutineBuilders
import async.ErrorHandler
import discount.DiscountSelection
import editing.TextInputEvent
import http.TimeoutConfig
import httpclient.HttpClientProvider
import keys.KeyEventTypes
import keys.KeyEventWrapper
import map.address.DeliveryPoint
import map.address.YandexMapAddress
import navigation.BackEvent
import navigation.e
import models.RestaurantItem
import time.Timestamp

import com.arkivanov.essenty.backhandler.BackDispatcher
import com.google.android.gms.internal.mlkit_vision_barcode.u_2

import java.time.Clock
import java.time.Instant
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.g_2
import kotlin.text.x_2

import mvi.store.user.deliveryAddress.CreateAddress as AddAddressEvent
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import mvi.store.user.deliveryAddress.SaveAddress as UpdateAddressEvent

import okhttp3.Dispatcher
import okhttp3.OkHttpClient

import arora.multiplatform.components.application.authV2.base.AuthCodeComponent
import arora.multiplatform.components.application.authV2.base.AuthLoginComponent
import arora.multiplatform.components.application.authV2.base.AuthPhoneComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent
import arora.multiplatform.components.application.cabinet.components.orderHistoryList.OrderHistoryListComponent
import arora.multiplatform.components.application.cabinet.components.profile.UserProfileComponent
import arora.multiplatform.components.application.cabinet.components.profile.changePassword.ChangePasswordComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent
import arora.multiplatform.components.application.menu.component.discountAggregator.DiscountAggregatorComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent

/**
 * Bound function reference; [kind] selects which method of the receiver is invoked.
 */
class ComponentFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : g_2(
    arity,
    flags,
    owner,
    receiver,
    name,
    signature
),
    Function1<Any?, Any?> {
    /**
     * The result is whatever the chosen branch yields, such as the forwarded call's value, a
     * Boolean for key handling, an OkHttpClient or Unit, so each caller must cast it to the type
     * its own kind produces.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Any Number is widened to Double first, so an Int 120 reaches getUiPrice as 120.0.
        0 -> (this.receiver as Localization).getUiPrice((p1 as Number).toDouble())
        1 -> (this.receiver as AuthCodeComponent).onCodeChanged(p1 as String)
        2 -> (this.receiver as AuthCodeComponent).onPhoneChanged(p1 as String)
        3 -> (this.receiver as AuthLoginComponent).onPhoneChanged(p1 as String)
        4 -> (this.receiver as AuthLoginComponent).onEmailChanged(p1 as String)
        5 -> (this.receiver as AuthLoginComponent).onPasswordChanged(p1 as String)
        6 -> (this.receiver as AuthPhoneComponent).onPhoneChanged(p1 as String)
        7 -> (this.receiver as AuthPhoneComponent).onCountrySelected(p1 as AuthPhoneComponent.ButtonType)
        8 -> (this.receiver as AuthPhoneComponent).onPhoneInput(p1 as String)
        // The branch returns true only when the key is consumed, either as typed text in an
        // editable field or as a command that ran, and false otherwise.
        9 -> {
            val event: KeyEvent = (p1 as KeyEventWrapper).keyEvent
            val processor = this.receiver as KeyInputProcessor
            // Only key-down events that carry a non-control character become text, so key-up
            // events and events whose unicodeChar is 0 skip straight to the command lookup below.
            val inputEvent: TextInputEvent? = if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                val unicode: Int = event.unicodeChar
                // A combining accent is remembered and merged with the next typed character
                val codePoint: Int? = if ((unicode and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    // pendingAccent is kept on the processor's deadKeyState between calls, so the
                    // accent waits for the next key event this processor handles.
                    processor.deadKeyState.pendingAccent = unicode and KeyCharacterMap.COMBINING_ACCENT_MASK
                    null
                } else {
                    val accent: Int? = processor.deadKeyState.pendingAccent
                    if (accent != null) {
                        processor.deadKeyState.pendingAccent = null
                        // When the accent has no combination with the key, getDeadChar returns 0
                        // and the plain character is typed instead. The accent is dropped in
                        // either case.
                        KeyCharacterMap.getDeadChar(accent, unicode).takeIf { it != 0 } ?: unicode
                    } else {
                        unicode
                    }
                }
                // A dead key on its own produces no input event, so it goes through the command
                // lookup instead of inserting text.
                codePoint?.let { TextInputEvent(StringBuilder().appendCodePoint(it).toString(), 1) }
            } else null

            val selectionState = processor.selectionState
            val result: Boolean = if (inputEvent != null) {
                // A read-only field refuses typed text and reports the key as not handled.
                if (processor.editable) {
                    processor.applyCommands(listOf(inputEvent))
                    selectionState.a = null
                    true
                } else {
                    false
                }
            } else if (x_2.g(KeyEventTypes.typeOf(event), 2)) {
                val cmd: KeyCommand? = processor.keyMapping.commandFor(event)
                // A key with no mapped command, or a text-editing command in a read-only field, is
                // reported as not handled.
                if (cmd == null || (cmd.editsText && !processor.editable)) {
                    false
                } else {
                    // The flag starts as true and is handed to the action, and its value after the
                    // action runs becomes the returned result.
                    val executed = Ref.BooleanRef()
                    executed.element = true
                    val action = KeyCommandAction(cmd, processor, executed, 4)
                    val layoutResult = processor.fieldState.layoutResult()
                    val value = processor.value
                    val session = H_2(value, processor.offsetMapping, layoutResult, selectionState)
                    val logicalText = session.g
                    action.invoke(session)

                    // onValueChange fires only when the selection or the text differs from the
                    // current value, so a command that changes neither sends no update.
                    if (!S_2.a(session.f, value.selection) || logicalText != value.text) {
                        processor.onValueChange.invoke(value.copy(logicalText, session.f))
                    }

                    // A snapshot is forced after every command that passes the checks above,
                    // including commands that left the value unchanged.
                    processor.editHistory?.let { it.forceSnapshot = true }
                    executed.element
                }
            } else {
                false
            }
            result
        }
        10 -> (this.receiver as Localization).getUiPrice((p1 as Number).toDouble())
        11 -> (this.receiver as RestaurantSelectComponent).selectRestaurant(p1 as RestaurantItem)
        12 -> (this.receiver as AddressEditor).searchAddressAt(p1 as DeliveryPoint)
        13 -> {
            val editor = this.receiver as AddressEditor
            val selected = p1 as YandexMapAddress
            editor.onAddressChosen()
            // The editor records the choice first. Loading and centering the selected address then
            // run in a coroutine on the editor's scope, so this branch returns before that work
            // finishes.
            CoroutineBuilders.launch(editor.scope, null, null, { LoadAndCenterSelectionCoroutine(editor, selected)() }, 3)
            Unit
        }
        14 -> (this.receiver as AddressSelectComponent).formatAddress(p1 as String)
        15 -> {
            val form = p1 as FormResult
            val editor = this.receiver as AddressEditor
            editor.onFormSubmitted()

            // The editor state must be the loaded state with a non-null address at submit time, or
            // these casts and the !! throw before anything is saved.
            val selectState = editor.state.value as AddressSelectState
            val loadedState = selectState as LoadedState
            val selectedAddress = loadedState.address!!

            val existingAddress = editor.editedAddress
            // Editing keeps the existing id. A new address gets its id from u_2.E().
            val addressId = existingAddress?.id ?: u_2.E()

            // The map address's house takes precedence, and the form's house is used only when the
            // map address has none.
            val house = selectedAddress.house ?: form.house

            val instant: Instant = Clock.systemUTC().instant()
            // Creation and update times are both set to this same moment, even when an existing
            // address is edited.
            val timestamp = Timestamp(instant).epochMillis()

            val currentSelectState = editor.state.value as LoadedState
            // Each form field kind maps to exactly one address kind, and a form with no type saves
            // the address with a null kind.
            val addressKind: AddressKind? = when (form.type) {
                null -> null
                AddressFieldKindOffice -> AddressKind.ORG
                AddressFieldKindApartment -> AddressKind.FLAT
                AddressFieldKindDoorway -> AddressKind.HOUSE
            }
            val currentLoadedState = editor.state.value as LoadedState
            currentLoadedState.addressPolygon!!
            val city = currentSelectState.city
            // The street follows the same precedence as the house. The title joins the non-empty
            // parts of street and house with a comma, so street "Main" and house "5" give "Main,
            // 5", while an empty street gives just "5".
            val street = selectedAddress.street ?: form.street

            // The form holds no alias: an edited address keeps its label.
            val addressModel = AddressModel(
                id = addressId, userId = city, comment = form.comment, label = existingAddress?.label,
                addressPoint = AddressPoint(selectedAddress.point.latitude, selectedAddress.point.longitude),
                createdAt = timestamp, updatedAt = timestamp, house = house, street = street,
                title = listOf(street, house).filter { it.isNotEmpty() }.joinToString(", "),
                building = form.floor, corps = form.corpus, flat = form.apartment, intercom = form.intercom,
                city = selectedAddress.locality, country = null, region = selectedAddress.area,
                entrance = form.doorway, addressKind = addressKind
            )

            // The store is read through the editor's delegate. An address with no existing id is
            // dispatched as a create event and one with an id as a save event, both on the
            // editor's scope.
            val store: DeliveryAddressStore by editor.addressStore
            store.dispatch(
                when (existingAddress?.id) {
                    null -> AddAddressEvent(addressModel)
                    else -> UpdateAddressEvent(addressModel)
                },
                editor.scope
            )

            // Navigation is scheduled on every submit.
            CoroutineBuilders.launch(editor.scope, null, null, DelayedNavigationInit, 3)
            Unit
        }

        16 -> (this.receiver as DiscountAggregatorComponent).selectItem(p1 as DiscountSelection)
        17 -> (this.receiver as DiscountAggregatorComponent).openItemDetails(p1 as DiscountSelection)
        18 -> {
            val navigator = this.receiver as BackDispatcher
            val backEvent = p1 as BackEvent
            navigator.e(backEvent)
            Unit
        }
        19 -> {
            // A null config leaves every timeout as the configure step set it.
            val timeouts: TimeoutConfig? = p1 as TimeoutConfig?
            val p = (this.receiver as HttpClientProvider).config
            // Each call builds a new client from the shared default, so the settings applied here
            // never alter the default instance.
            val clientBuilder = (HttpClientProvider.defaultClient.value as OkHttpClient).newBuilder()

            // A fresh Dispatcher gives this client its own request queue and concurrency limits.
            // The configure hook then runs before the timeouts, so any explicit timeout overrides
            // one the hook set.
            clientBuilder.dispatcher(Dispatcher())
            (p.configure)(clientBuilder)

            // Long.MAX_VALUE means no timeout, which OkHttp expresses as 0
            timeouts?.let {
                // A finite value passes through unchanged, so a connect timeout of 15000 becomes
                // 15000 milliseconds.
                it.connectTimeoutMillis?.let { timeout ->
                    val millis = timeout.toLong()
                    clientBuilder.connectTimeout(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                }

                // One socket timeout sets both the read and the write timeout to the same value,
                // and a null value leaves both as configured.
                it.socketTimeoutMillis?.let { timeout ->
                    val millis = timeout.toLong()
                    clientBuilder.readTimeout(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                    clientBuilder.writeTimeout(if (millis != Long.MAX_VALUE) millis else 0L, TimeUnit.MILLISECONDS)
                }
            }

            clientBuilder.build()
        }
        20 -> (this.receiver as NotificationsComponent).openLink(p1 as String)
        21 -> (this.receiver as OrderHistoryListComponent).onReorder(p1 as String)
        22 -> (this.receiver as OrderHistoryListComponent).onTrackOrder(p1 as String)
        23 -> (this.receiver as OrderHistoryListComponent).onOrderClick(p1 as String)
        24 -> (this.receiver as ChangePasswordComponent).onCurrentPasswordChanged(p1 as String)
        25 -> (this.receiver as ChangePasswordComponent).onNewPasswordChanged(p1 as String)
        26 -> (this.receiver as SelectDeleteReasonSlotComponent).onOtherReasonChanged(p1 as String)
        27 -> (this.receiver as UserProfileComponent).setDisplayName(p1 as String)
        28 -> (this.receiver as AddressSelectComponent).formatAddress(p1 as String)
        else -> (this.receiver as ErrorHandler).handleError(p1 as Throwable?)
    }
}
