/*
 * Implements many Compose content lambdas as one Function3, where the integer kind selects a
 * branch in invoke and target supplies the one captured object that branch needs. Every branch
 * casts p2 to Composer. Most branches cast p1 to a layout scope and p3 to the changed-flags
 * integer, then either skip or draw. Most branches build a callback bound to a screen component,
 * keep it in a composer.g / Composer.Empty / composer.E block keyed on that component, and hand it
 * to CardButtons.DismissButton. Kind 10 builds a tab indicator through a nested ComposableSlot of
 * kind 11, which returns a Modifier rather than Unit.
 */
package app.ui.screens

import layoutlambdas.ClickForwarder as ClickAction
import address.editor.AddressEditor as DefaultAddressEditComponent
import addresseditui.AddressEditViews
import addresssheets.AddressEditLambdas
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.B3_2
import androidx.compose.material3.R2_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.j3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.p_2
import arora.multiplatform.components.application.cabinet.components.dishesForPoints.DishesForPointsComponent
import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent
import arora.multiplatform.components.application.cabinet.components.topPurchased.TopPurchasedComponent
import arora.multiplatform.components.application.cart.CartPageComponent
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import arora.multiplatform.components.application.cart.cartItems.changeProduct.ChangeProductComponent
import arora.multiplatform.components.application.cart.clearCartButton.ClearCartButtonComponent
import arora.multiplatform.components.application.cart.points.TorveToComponent
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent
import arora.multiplatform.components.application.contacts.vacancies.slot.VacancyFormComponent
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.OrderDestinationSelectComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.AddressEditComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.pickup.selector.PickupTerminalSelectorComponent
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.districtDetails.DistrictDeliveryInfoComponent
import arora.multiplatform.components.application.order.createOrder.paymentMethod.select.PaymentMethodSelectComponent
import auth.AuthButtons
import banner.BannerState
import callbacks.ComponentCallback
import cards.CardButtons
import cartpage.DefaultCartPageComponent
import cartreferences.CartFunctionReference
import cartui.ClearCartViews
import com.google.crypto.tink.internal.v_2
import deliveryactions.DeliveryInfoAction
import app.addressselect.ui.AddressSelectAction
import destinationactions.PickupSelectAction
import h0.C_2
import handlers.ComponentClickHandler
import arora.multiplatform.components.application.cabinet.CabinetPageComponent as HeaderButtonHolder
import kotlin.reflect.KFunction
import message.MessageState
import pointsactions.TorveToAction
import references.ComponentFunctionReference
import reviewsui.ReviewViews
import sheets.SlotSheets
import app.navigation.NavigationComponent as StackHost
import tabs.IndicatorOffset
import androidx.compose.material3.P2_2 as TabBounds
import theme.ColorExtensions
import vacancyactions.VacancyFormAction

// Content lambdas of several screens in one class: kind picks the branch, target holds the captured value.
class ComposableSlot(val kind: Int, val target: Any?) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Each branch casts p1, p2, p3 and target to the types its kind expects, so a wrong argument
     * or a target of the wrong class throws ClassCastException. The unchecked casts to Function0
     * and Function1 are what the suppression covers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Kinds 0 to 22 have their own branches, and any other value, negative ones included,
        // falls through to the else branch. Kind 11 alone returns a Modifier; every other branch
        // returns Unit.
        return when (kind) {
            0 -> {
                // Kind 0 takes PaddingValues as p1 rather than a scope, and shows the child stack
                // of target inside that padding.
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                // The test fills bits 0x6 of changed when the caller left them zero: 4 when
                // composer.K(values) is true, else 2. It then compares only bits 0x13 with 18. For
                // changed = 16, K true gives 20, and 20 and 0x13 = 16, so the stack is drawn. K
                // false gives 18, so the branch may skip. A caller that already set 2 or 4 keeps
                // its own bits.
                val changed = (p3 as Number).toInt()
                // Skip when the padding is unchanged and the composer allows skipping
                if (((if ((changed and 6) == 0) changed or (if (composer.K(values)) 4 else 2) else changed) and 0x13) == 18
                    && composer.t()
                ) {
                    // Reached only when the masked flags equal 18 and composer.t() is true.
                    composer.w()
                } else {
                    val host = target as StackHost
                    // The padding received as p1 is applied to a fresh Modifier through b_2.r
                    // before the stack is laid out.
                    val modifier = androidx.compose.foundation.layout.b_2.r(Modifier, values)
                    val content = SlotLambdas.stackContent
                    // host.childStack is read only after the skip test, so a call that takes the
                    // skip path never touches it.
                    N5.c.h(host.childStack, modifier, null, content, composer, 3072, 4)
                }
                Unit
            }

            1 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // A null message becomes an empty string, so the text call always gets a non-null
                // value. Kind 1 has no skip test and ignores p3. The AnimatedVisibilityScope is
                // cast but not used.
                val messageText = (target as MessageState).message
                val text = messageText ?: ""
                // The colour comes from the c0_2 read through f0_2.a and the style from the z3_2
                // read through B3_2.a. The else branch reads the same two sources but picks other
                // fields.
                val color = (composer.x(f0_2.a) as c0_2).w
                val fontWeight = L0.i_2.f
                val style = (composer.x(B3_2.a) as z3_2).k
                j3_2.b(
                    text, null, color, 0L, null, fontWeight, null, 0L, null, S0.k_2(3), 0L, 0, false, 0, 0, null, style,
                    composer, 196608, 0, 64986
                )
                Unit
            }

            2 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Only bits 0x11 of changed are tested. A value of 16 means bit 0x10 is set and
                // bit 0x01 is clear. With changed = 16 the branch may skip; with 17 or 0 the
                // button is drawn. The ColumnScope and LazyItemScope branches below use this same
                // test.
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    // Of the four values, only the second, 16, is non-zero. Kind 5 builds the
                    // identical modifier.
                    val modifier = androidx.compose.foundation.layout.b_2.w(Modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                    AuthButtons.authButton(target as GuestAuthComponent, modifier, composer, 48, 0)
                }
                Unit
            }

            3 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // Kind 3 has no skip test. This 32 is passed to v_2.j together with the remembered
                // click action.
                val size = 32f
                composer.L(5004770)
                val onClick = target as Function0<Unit>
                // Here the change check is composer.K keyed on the onClick function itself, not
                // composer.l on a component as in the dismiss-button branches.
                val changed = composer.K(onClick)
                var remembered = composer.g()
                // A new ClickAction(16, onClick) is built only when the key changed or the slot
                // still holds Composer.Empty. Otherwise the value from composer.g() is reused.
                if (changed || remembered === Composer.Empty) {
                    remembered = ClickAction(16, onClick)
                    composer.E(remembered)
                }
                val function = remembered as Function0<Unit>
                composer.D()
                v_2.j(null, size, function, composer, 48)
                Unit
            }

            4 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    // Kind 4 is the only dismiss-button branch that passes its own modifier. It
                    // starts with field p of the theme object read through f0_2.a, together with
                    // C_2.a. The same 8 then goes to both b_2.s and D.e_2.a, so changing padding
                    // changes both.
                    val modifier = androidx.compose.foundation.a_2.b(Modifier, (composer.x(f0_2.a) as c0_2).p, C_2.a)
                    val padding = 8f
                    val clipped = lg.c.l(androidx.compose.foundation.layout.b_2.s(modifier, padding), D.e_2.a(padding))
                    composer.L(5004770)
                    val component = target as OrderDestinationSelectComponent
                    val componentChanged = composer.l(component)
                    var remembered = composer.g()
                    if (componentChanged || remembered === Composer.Empty) {
                        // ComponentCallback with 9, bound to the destination selector, is built
                        // when composer.l reports a change or the slot is Composer.Empty. Kind 9
                        // uses the same class with 23 and a different component.
                        remembered = ComponentCallback(9, component)
                        composer.E(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    composer.D()
                    // This call passes trailing 0, 0 with a modifier. The other dismiss branches
                    // pass null and 0, 1.
                    CardButtons.DismissButton(clipped, function, composer, 0, 0)
                }
                Unit
            }

            5 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    // target must be the cabinet page component imported as HeaderButtonHolder;
                    // any other object makes this cast throw.
                    val holder = target as HeaderButtonHolder
                    val modifier = androidx.compose.foundation.layout.b_2.w(Modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                    // Same button and top padding of 16 as kind 2. Here the component comes from
                    // holder.lorroLio instead of being the target itself.
                    AuthButtons.authButton(holder.lorroLio, modifier, composer, 48, 0)
                }
                Unit
            }

            6 -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This is the same flag arithmetic as kind 0. With changed = 0 and
                // composer.K(values) false, the value becomes 2, and 2 and 0x13 = 2, so everything
                // below is drawn.
                if (((if ((changed and 6) == 0) changed or (if (composer.K(values)) 4 else 2) else changed) and 0x13) == 18
                    && composer.t()
                ) {
                    composer.w()
                } else {
                    val modifier = androidx.compose.foundation.layout.b_2.r(Modifier, values)
                    val component = target as DefaultAddressEditComponent
                    // The edit content is drawn first, then the form sheet, then the suggests
                    // sheet.
                    AddressEditViews.AddressEditContent(component, modifier, composer, 0)
                    composer.L(5004770)
                    // Two remember blocks follow, each keyed on composer.l(component). Each sheet
                    // keeps its own bound reference, rebuilt independently of the other.
                    val componentChanged = composer.l(component)
                    var remembered = composer.g()
                    // Composer.Empty is read once and compared against both remembered slots.
                    val empty = Composer.Empty
                    if (componentChanged || remembered === empty) {
                        // The reference binds onFormDismiss of AddressEditComponent to this
                        // component. It is cast to KFunction and then to Function0, so the
                        // reference class must implement both or the casts below throw.
                        val reference = ComponentFunctionReference(
                            0, component, AddressEditComponent::class.java, "onFormDismiss",
                            "onFormDismiss()V", 0, 21
                        )
                        composer.E(reference)
                        remembered = reference
                    }
                    val function = remembered as KFunction<*>
                    composer.D()
                    val onFormDismiss = function as Function0<Unit>
                    val formContent = AddressEditLambdas.formContent
                    // component.formSlot is shown with AddressEditLambdas.formContent, and the
                    // bound onFormDismiss is passed as its callback.
                    SlotSheets.SlotSheet(component.formSlot, onFormDismiss, true, false, null, formContent, composer, 196992, 24)
                    composer.L(5004770)
                    val componentChangedAgain = composer.l(component)
                    var rememberedSuggests = composer.g()
                    if (componentChangedAgain || rememberedSuggests === empty) {
                        // This reference differs from the form one only in the method name,
                        // onVelmeRenDismiss, and the last number, 22 against 21.
                        rememberedSuggests = ComponentFunctionReference(
                            0, component, AddressEditComponent::class.java, "onVelmeRenDismiss",
                            "onVelmeRenDismiss()V", 0, 22
                        )
                        composer.E(rememberedSuggests)
                    }
                    val suggestsFunction = rememberedSuggests as KFunction<*>
                    composer.D()
                    val onSuggestsDismiss = suggestsFunction as Function0<Unit>
                    val suggestsContent = AddressEditLambdas.suggestsContent
                    // It uses the same flags and trailing numbers as the form sheet; only the
                    // slot, the callback and the content differ.
                    SlotSheets.SlotSheet(component.suggestsSlot, onSuggestsDismiss, true, false, null, suggestsContent, composer, 196992, 24)
                }
                Unit
            }

            7 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    // Kinds 7, 8, 9, 12, 13, 14, 16, 17, 18, 19, 21 and 22 share this shape. Each
                    // casts target to a component and builds a wrapper bound to it only when
                    // composer.l reports a change or the slot is Composer.Empty. It then passes
                    // the wrapper to DismissButton with a null modifier and 0, 1. They differ only
                    // in the component class and the wrapper.
                    composer.L(5004770)
                    val component = target as AddressSelectComponent
                    val componentChanged = composer.l(component)
                    var remembered = composer.g()
                    if (componentChanged || remembered === Composer.Empty) {
                        // AddressSelectAction takes the component first and the number second, the
                        // reverse of ComponentCallback and ComponentClickHandler.
                        remembered = AddressSelectAction(component, 2)
                        composer.E(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    composer.D()
                    CardButtons.DismissButton(null, function, composer, 0, 1)
                }
                Unit
            }

            8 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    composer.L(5004770)
                    val component = target as PickupTerminalSelectorComponent
                    val componentChanged = composer.l(component)
                    var remembered = composer.g()
                    if (componentChanged || remembered === Composer.Empty) {
                        // This uses the same argument order as AddressSelectAction, with 1 in
                        // place of 2.
                        remembered = PickupSelectAction(component, 1)
                        composer.E(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    composer.D()
                    CardButtons.DismissButton(null, function, composer, 0, 1)
                }
                Unit
            }

            9 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    composer.L(5004770)
                    val component = target as RanksDetailsComponent
                    val componentChanged = composer.l(component)
                    var remembered = composer.g()
                    if (componentChanged || remembered === Composer.Empty) {
                        // ComponentCallback is used again here, with 23 where kind 4 passes 9.
                        remembered = ComponentCallback(23, component)
                        composer.E(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    composer.D()
                    CardButtons.DismissButton(null, function, composer, 0, 1)
                }
                Unit
            }

            10 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer
                val indicator = R2_2.a
                val companion = Modifier
                // The index comes from e() on target and must lie within tabPositions, or the list
                // access throws IndexOutOfBoundsException. An empty list therefore always throws.
                val tab = tabPositions[(target as MutableIntState).e()] as TabBounds
                // A new ComposableSlot of kind 11 is created on each call with the chosen tab as
                // target and handed to a0.f_2.b, so kind 11 below produces the indicator modifier.
                // The 12 goes to D.e_2.a, and the result is combined through lg.c.l.
                indicator.a(
                    lg.c.l(a0.f_2.b(companion, p_2.k, ComposableSlot(11, tab)), D.e_2.a(12f)),
                    0.0f, 0L, composer, 0
                )
                Unit
            }

            11 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // Kind 11 receives the Modifier to extend as p1 and returns the extended Modifier
                // as its result instead of Unit.
                composer.L(112032764)
                val tab = target as TabBounds
                val width = tab.width
                val easing = q.v_2.a
                // The tab's width and its left are each passed to q.h.a with a spec built from the
                // same arguments: 250, 0, the easing and 2. The offset spec is typed to Dp.
                val widthState = q.h.a(width, q.e_2.i(250, 0, easing, 2), null, composer, 0, 12)
                val offsetSpec = q.e_2.i<androidx.compose.ui.unit.Dp>(250, 0, easing, 2)
                val offsetState = q.h.a(tab.left, offsetSpec, null, composer, 0, 12)
                // The incoming modifier gets i0_2.d with 1.0 and then i0_2.s with
                // androidx.compose.ui.b_2.g, before the offset and width are added.
                val aligned = i0_2.s(i0_2.d(modifier, 1.0f), androidx.compose.ui.b_2.g)
                composer.L(5004770)
                // The key is the animated offsetState object, checked with composer.K, not its
                // current value. IndicatorOffset is rebuilt only when that check is true or the
                // slot is Composer.Empty.
                val offsetChanged = composer.K(offsetState)
                var remembered = composer.g()
                if (offsetChanged || remembered === Composer.Empty) {
                    remembered = IndicatorOffset(offsetState, 0)
                    composer.E(remembered)
                }
                val function = remembered as Function1<Any?, Any?>
                composer.D()
                // The offset lambda is added through b_2.o, then the width through i0_2.p. The
                // width is read from widthState.value cast to U0.e_2, and a value of any other
                // type throws.
                val indicatorModifier = i0_2.p(
                    androidx.compose.foundation.layout.b_2.o(aligned, function),
                    (widthState.value as U0.e_2).a
                )
                // This second composer.D() matches the composer.L(112032764) at the top of the
                // branch, as the first matched L(5004770). Removing either leaves the L and D
                // calls in this branch unbalanced.
                composer.D()
                indicatorModifier
            }

            12 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    composer.L(5004770)
                    val component = target as DishesForPointsComponent
                    val componentChanged = composer.l(component)
                    var remembered = composer.g()
                    if (componentChanged || remembered === Composer.Empty) {
                        // ComponentClickHandler is built with 3 here. Kinds 13, 14, 16, 17 and 19
                        // use the same class with 4, 5, 8, 18 and 27.
                        remembered = ComponentClickHandler(3, component)
                        composer.E(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    composer.D()
                    CardButtons.DismissButton(null, function, composer, 0, 1)
                }
                Unit
            }

            13 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    composer.L(5004770)
                    val component = target as MenuCategoriesComponent
                    val componentChanged = composer.l(component)
                    var remembered = composer.g()
                    if (componentChanged || remembered === Composer.Empty) {
                        remembered = ComponentClickHandler(4, component)
                        composer.E(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    composer.D()
                    CardButtons.DismissButton(null, function, composer, 0, 1)
                }
                Unit
            }

            14 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    composer.L(5004770)
                    val component = target as TopPurchasedComponent
                    val componentChanged = composer.l(component)
                    var remembered = composer.g()
                    if (componentChanged || remembered === Composer.Empty) {
                        remembered = ComponentClickHandler(5, component)
                        composer.E(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    composer.D()
                    CardButtons.DismissButton(null, function, composer, 0, 1)
                }
                Unit
            }

            15 -> {
                // Kind 15 gets the ClearCartButtonComponent as p1 rather than a scope, and it has
                // no skip test. target is the cart page that the dismiss reference binds to.
                val component = p1 as ClearCartButtonComponent
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                composer.L(5004770)
                val cartPage = target as DefaultCartPageComponent
                val cartPageChanged = composer.l(cartPage)
                var remembered = composer.g()
                if (cartPageChanged || remembered === Composer.Empty) {
                    // The reference names onDismiss of CartPageComponent and binds it to the cart
                    // page in target. It is rebuilt only when composer.l(cartPage) reports a
                    // change or the slot is Composer.Empty.
                    val reference = CartFunctionReference(0, cartPage, CartPageComponent::class.java, "onDismiss", "onDismiss()V", 0, 11)
                    composer.E(reference)
                    remembered = reference
                }
                val function = remembered as KFunction<*>
                composer.D()
                // Only bits 0xe of changed are forwarded. For example, changed = 0x16 passes 0x6,
                // dropping bits 0x10 and 0x1.
                ClearCartViews.ClearCartButton(component, function as Function0<Unit>, composer, changed and 0xe)
                Unit
            }

            16 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    composer.L(5004770)
                    val component = target as AdditionalProductComponent
                    val componentChanged = composer.l(component)
                    var remembered = composer.g()
                    if (componentChanged || remembered === Composer.Empty) {
                        remembered = ComponentClickHandler(8, component)
                        composer.E(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    composer.D()
                    CardButtons.DismissButton(null, function, composer, 0, 1)
                }
                Unit
            }

            17 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    composer.L(5004770)
                    val component = target as ChangeProductComponent
                    val componentChanged = composer.l(component)
                    var remembered = composer.g()
                    if (componentChanged || remembered === Composer.Empty) {
                        remembered = ComponentClickHandler(18, component)
                        composer.E(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    composer.D()
                    CardButtons.DismissButton(null, function, composer, 0, 1)
                }
                Unit
            }

            18 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    composer.L(5004770)
                    val component = target as TorveToComponent
                    val componentChanged = composer.l(component)
                    var remembered = composer.g()
                    if (componentChanged || remembered === Composer.Empty) {
                        // TorveToAction takes the component first, like AddressSelectAction and
                        // VacancyFormAction.
                        remembered = TorveToAction(component, 1)
                        composer.E(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    composer.D()
                    CardButtons.DismissButton(null, function, composer, 0, 1)
                }
                Unit
            }

            19 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    composer.L(5004770)
                    val component = target as PaymentMethodSelectComponent
                    val componentChanged = composer.l(component)
                    var remembered = composer.g()
                    if (componentChanged || remembered === Composer.Empty) {
                        remembered = ComponentClickHandler(27, component)
                        composer.E(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    composer.D()
                    CardButtons.DismissButton(null, function, composer, 0, 1)
                }
                Unit
            }

            20 -> {
                // Kind 20 is the only branch that receives a LazyItemScope. It uses the same 0x11
                // skip test as the ColumnScope kinds.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    val component = target as ReviewsComponent
                    // The banner's title and text are both read from component.state during this call.
                    ReviewViews.ReviewBanner(component.state.bannerTitle, component.state.bannerComposition, composer, 0)
                }
                Unit
            }

            21 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    composer.L(5004770)
                    val component = target as DistrictDeliveryInfoComponent
                    val componentChanged = composer.l(component)
                    var remembered = composer.g()
                    if (componentChanged || remembered === Composer.Empty) {
                        // DeliveryInfoAction takes the number first, 3, and the component second,
                        // like ComponentCallback.
                        remembered = DeliveryInfoAction(3, component)
                        composer.E(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    composer.D()
                    CardButtons.DismissButton(null, function, composer, 0, 1)
                }
                Unit
            }

            22 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    composer.L(5004770)
                    val component = target as VacancyFormComponent
                    val componentChanged = composer.l(component)
                    var remembered = composer.g()
                    if (componentChanged || remembered === Composer.Empty) {
                        // VacancyFormAction is built with the component first and 2 second.
                        remembered = VacancyFormAction(component, 2)
                        composer.E(remembered)
                    }
                    val function = remembered as Function0<Unit>
                    composer.D()
                    CardButtons.DismissButton(null, function, composer, 0, 1)
                }
                Unit
            }

            else -> {
                // Any kind not matched above ends here, so a new kind needs its own branch before
                // this default, or its target will be cast to MutableState and throw.
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // The state's value must be a BannerState or the cast throws. A null text becomes
                // an empty string, as in kind 1.
                val bannerText = ((target as MutableState<*>).value as BannerState).text
                val text = bannerText ?: ""
                // The style field j and weight L0.i_2.e differ from kind 1's k and f. The colour
                // comes from ColorExtensions.secondaryTextColor instead of a field of c0_2.
                val style = (composer.x(B3_2.a) as z3_2).j
                val fontWeight = L0.i_2.e
                // S0.k_2(3) and the trailing 196608, 0, 64986 match kind 1's call exactly.
                j3_2.b(
                    text, null, ColorExtensions.secondaryTextColor(composer.x(f0_2.a) as c0_2, composer), 0L, null, fontWeight, null, 0L, null,
                    S0.k_2(3), 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 64986
                )
                Unit
            }
        }
    }
}
