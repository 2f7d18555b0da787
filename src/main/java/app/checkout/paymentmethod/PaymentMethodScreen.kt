/*
 * Renders the checkout's payment-method section from the state published by
 * `PaymentMethodComponent`, switching between an enabled method, a disabled method and a loading
 * spinner. The enabled and disabled branches share one layout: a section title, an optional
 * tappable info-and-phone line, and a rounded card holding a `PaymentMethodItem`. A tap on the
 * phone line places a call only after the CALL_PHONE permission is held. In the enabled branch,
 * the card's click, input label, hint and edits are wired to the component and its
 * `methodSelector`, and a bottom sheet is hosted that renders `renderPaymentMethodSelect` for the
 * component's slot child.
 */
package app.checkout.paymentmethod

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.holder.CommonUtils.Companion.SectionTitle
import arora.multiplatform.components.application.order.createOrder.paymentMethod.PaymentMethodComponent
import arora.multiplatform.components.application.order.createOrder.paymentMethod.select.PaymentMethodSelectComponent
import sheets.SlotSheet as SlotBottomSheet
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import common.CenterBox
import paymentMethod.CardMethod
import paymentMethod.CashMethod
import paymentMethod.DisabledMethod
import paymentMethod.EnabledMethod
import paymentMethod.InitialMethod as Loading
import paymentMethod.OnlineMethod
import paymentMethod.SbpMethod
import theme.textColor

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun renderPaymentMethod(component: PaymentMethodComponent) {
    // `subscribeAsState` turns the component's Decompose `Value` into Compose state, so this
    // function recomposes each time the component publishes a new state; `.value` reads the
    // current one.
    val state = component.state.subscribeAsState().value
    // `Loading` is `InitialMethod` imported under an alias and written without `is`, so it is
    // matched by equality rather than by type.
    when (state) {
        is EnabledMethod -> {
            Column(modifier = Modifier.background(MaterialTheme.colorScheme.background).padding(bottom = 20.dp)) {
                SectionTitle(title = state.title)

                // The call line appears only when both phone and info are non-null and non-blank;
                // a blank string such as "  " hides it just like null.
                if (!state.paymentMethodPhone.isNullOrBlank() && !state.paymentMethodInfo.isNullOrBlank()) {
                    // The permission state is remembered inside this `if`, so it lives only while
                    // the call line is shown. The callback runs when a permission request returns
                    // and calls only if the result map holds true for CALL_PHONE; a denial maps to
                    // false and nothing happens.
                    val callPermissions = rememberMultiplePermissionsState(
                        listOf(Manifest.permission.CALL_PHONE)
                    ) { result ->
                        if (result[Manifest.permission.CALL_PHONE] == true) {
                            component.callPhone(state.paymentMethodPhone)
                        }
                    }

                    Box(
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 8.dp).clickable {
                            // With the permission already held, the call goes straight out.
                            // Otherwise the request is launched, and the callback above places the
                            // call if the user grants it, so one tap plus an accepted dialog still
                            // ends in a call.
                            if (callPermissions.allPermissionsGranted) {
                                component.callPhone(state.paymentMethodPhone)
                            } else {
                                callPermissions.launchMultiplePermissionRequest()
                            }
                        }
                    ) {
                        // Two spans are appended with no separator, info in normal `textColor` and
                        // then the phone in `secondary` SemiBold, so any space between them has to
                        // come from the strings themselves.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = MaterialTheme.colorScheme.textColor,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                ) {
                                    append(state.paymentMethodInfo)
                                }
                                withStyle(
                                    SpanStyle(
                                        color = MaterialTheme.colorScheme.secondary,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                ) {
                                    append(state.paymentMethodPhone)
                                }
                            }
                        )
                    }
                }

                // `clip` comes before `background` so the surface colour is painted inside the
                // 12dp rounded shape; swapping them would paint square corners.
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surface)
                ) {
                    val selectedMethod = state.selectedPaymentMethod
                    // The icon value is chosen by the runtime type of the selected method and
                    // passed unchanged to `PaymentMethodItem`; any other type falls back to the
                    // same value as the `OnlineMethod` branch.
                    val icon = when (selectedMethod) {
                        is CashMethod -> 2131230824
                        is CardMethod -> 2131230851
                        is OnlineMethod -> 2131231013
                        is SbpMethod -> 2131230823
                        else -> 2131231013
                    }
                    // The selector's model is subscribed to separately, so changes to its `change`
                    // field recompose the item without a new component state.
                    val value = component.methodSelector.model.subscribeAsState().value
                    // Arguments are positional: name, icon, then three flags (the first true, the
                    // second true only for `CashMethod`, the third false), then the click handler,
                    // label, hint, current input text and the edit callback, which forwards to
                    // `component.onChangeInput`.
                    PaymentMethodItem(
                        selectedMethod.name,
                        icon,
                        true,
                        selectedMethod is CashMethod,
                        false,
                        component::onClick,
                        component.methodSelector.input.label,
                        component.methodSelector.input.hint,
                        value.change,
                        { component.onChangeInput(it) }
                    )
                    // The sheet's visibility follows component.slot, and closing it reports
                    // back through onDismiss; it lists the methods to choose from.
                    SlotBottomSheet(@Suppress("UNCHECKED_CAST") (component.slot as com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.slot.ChildSlot<*, Any>>), component::onDismiss) { renderPaymentMethodSelect(it as PaymentMethodSelectComponent) }
                }
            }
        }

        is DisabledMethod -> {
            // This branch mirrors the enabled layout, but the title is highlighted, the card shows
            // `state.placeholder`, and no selection sheet is hosted.
            Column(modifier = Modifier.background(MaterialTheme.colorScheme.background).padding(bottom = 20.dp)) {
                SectionTitle(title = state.title, isHighlighted = true)

                if (!state.paymentMethodPhone.isNullOrBlank() && !state.paymentMethodInfo.isNullOrBlank()) {
                    val callPermissions = rememberMultiplePermissionsState(
                        listOf(Manifest.permission.CALL_PHONE)
                    ) { result ->
                        if (result[Manifest.permission.CALL_PHONE] == true) {
                            component.callPhone(state.paymentMethodPhone)
                        }
                    }

                    Box(
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 8.dp).clickable {
                            if (callPermissions.allPermissionsGranted) {
                                component.callPhone(state.paymentMethodPhone)
                            } else {
                                callPermissions.launchMultiplePermissionRequest()
                            }
                        }
                    ) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = MaterialTheme.colorScheme.textColor,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                ) {
                                    append(state.paymentMethodInfo)
                                }
                                withStyle(
                                    SpanStyle(
                                        color = MaterialTheme.colorScheme.secondary,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                ) {
                                    append(state.paymentMethodPhone)
                                }
                            }
                        )
                    }
                }

                Column(
                    modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surface)
                ) {
                    // The placeholder item reuses the `OnlineMethod` icon value and sets the last
                    // flag true. Its click and edit handlers do nothing and its label, hint and
                    // input are empty strings, so it only displays.
                    PaymentMethodItem(state.placeholder, 2131231013, true, false, true, {}, "", "", "", {})
                }
            }
        }

        // While the state is the initial one, only a centred progress spinner is drawn in place of
        // the section.
        Loading -> CenterBox(modifier = Modifier.fillMaxSize().height(48.dp)) {
            CircularProgressIndicator()
        }
    }
}
