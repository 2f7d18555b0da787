/*
 * Dispatches on caseIndex to one of eleven composable bodies, each reading its captured values
 * first and second by cast and getting a scope, modifier, padding or child item as p1, a Composer
 * as p2 and a Number as p3. Cases 0, 4 and 5 emit a box node through the same sequence of Composer
 * calls and place a top bar, caller content or an image with a label inside it, while cases 2, 6,
 * 9 and the default case hand screen content, remembered under fixed keys, to b_2.a. Callbacks
 * given to child screens are cached through paired L and D calls and reused until their owner
 * changes. A caseIndex paired with arguments of other types fails at a cast.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.B3_2
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.j3_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.k_2
import app.account.ProfileComponentImpl
import app.account.ProfileSlots
import app.cart.ui.CartViewModel
import app.compose.lambda.ComposableBlock
import app.compose.lambda.ComposableBlocks
import app.compose.modifier.LayoutModifierHelper
import app.compose.node.ComposeNodeSetters
import runtime.ComposerConstants
import runtime.ComposerHelpers
import app.compose.saveable.StateHolder
import feedback2.FeedbackError
import app.feedback.FeedbackForm
import app.feedback.FeedbackLoading
import feedback2.FeedbackState
import feedback2.NewReviewComponentImpl
import app.feedback.ReviewActionLambda
import app.rating.FormContent
import app.navigation.ChildItem
import app.navigation.ChildKeys
import app.navigation.NavigationComponent
import app.productdetails.ProductData
import app.productdetails.ProductDetailsComponentImpl
import app.productdetails.ui.ProductDetailsComposables
import app.productdetails4.ProductDetailsContent
import app.reviews.ReviewsScreenModel
import reviews.ReviewsContent
import ui.order.OrderActionLambda
import app.compose4.ComposeBackPressedCallback
import app.ui.common.EmptyStateContent
import app.cabinet.ui.SwitchableComposable
import app.ui.launch.ErrorScreen
import app.ui.error.FeedbackErrorScreen
import app.ui.graphics.BasicShapes
import app.ui.graphics.ColorUtils
import app.ui.image.ImageScales
import app.ui.image.RemoteImage
import app.orderSummary.InfoRow
import app.ui.layout.ScopedModifier
import app.ui.loading.LoadingScreen
import app.profile.ProfileContentLambda
import app.ui.rating.RatingDialog
import app.ui.shape.CornerShapes
import app.ui.sheet.OptionSheet
import app.ui.text.FontStyleValue
import app.ui.text.SizeConfig
import app.ui.theme.ThemeColors
import app.ui.tooltip.ClickLambda
import app.ui.tooltip.TooltipText
import app.ui.topbar.BackTopBar
import app.ui.topbar.TopBarStyles
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent
import unnamed.ConstructorProductDetailsData
import kotlin.reflect.KFunction

/** Composable lambdas of several screens, chosen by [caseIndex]. */
class ContentLambda(val caseIndex: Int, val first: Any?, val second: Any?) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * p2 is a Composer in every case, and p3 becomes the integer used by the skip checks in the
     * cases that have one. A caseIndex above 9, or a negative one, runs the feedback screen in the
     * else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                // The check below ORs in 4 or 2 from K(values) only when the bits under mask 6 are
                // clear, then keeps mask 0x13 and compares with 18. Example: intValue 16 with K
                // false gives 18, and 18 and 0x13 is 18, so t() decides; with K true it gives 20,
                // masked to 16, so the else branch runs.
                val intValue = (p3 as Number).toInt()
                // Skips when the padding is unchanged
                if ((((if ((intValue and 6) == 0) intValue or (if (composer.K(values)) 4 else 2) else intValue) and 0x13) == 18)
                    && composer.t()
                ) {
                    composer.w()
                } else {
                    // values and k_2.a are combined by b_2.r into the box modifier; the Modifier
                    // held in second goes separately to the top bar and not to this box.
                    val modifier = androidx.compose.foundation.layout.b_2.r(k_2.a, values)
                    // Emits a box node that hosts the top bar
                    val policy = p_2.d(androidx.compose.ui.b_2.a, false)
                    val keyHash = composer.F()
                    val map = composer.z()
                    val materialized = LayoutModifierHelper.materialize(composer, modifier)
                    val factory = ComposeNodeSetters.nodeFactory
                    // A null from u() leads to invalidApplier and then a thrown
                    // NullPointerException, so s() and the node setup below never run in that
                    // case.
                    if (composer.u() == null) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.s()
                    // n() chooses v(factory) or A(), and it is tested again below together with
                    // g() to decide whether k0_2.r runs.
                    if (composer.n()) {
                        composer.v(factory)
                    } else {
                        composer.A()
                    }
                    // Measure policy, local map, key hash and modifier are given to the node in
                    // that order, the same order cases 4 and 5 use.
                    ComposerHelpers.update(composer, policy, ComposeNodeSetters.setMeasurePolicy)
                    ComposerHelpers.update(composer, map, ComposeNodeSetters.setLocalMap)
                    val setKeyHash = ComposeNodeSetters.setKeyHash
                    // k0_2.r runs when n() is true or g() differs from keyHash; otherwise the key
                    // hash step is skipped and only the modifier update follows.
                    if (composer.n() || composer.g() != keyHash) {
                        k0_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerHelpers.update(composer, materialized, ComposeNodeSetters.setModifier)
                    val navigation = first as NavigationComponent
                    // BackTopBar.Content gets navigation.topBarState, the Modifier from second,
                    // this style and backTopBarContent, so first must be a NavigationComponent and
                    // second a Modifier here.
                    val style = TopBarStyles.create(EmptyStateContent.topBarColors())
                    val content = ScreenComposables.backTopBarContent
                    val topBarModifier = second as Modifier
                    BackTopBar.Content(navigation.topBarState, topBarModifier, style, content, composer, 3072, 0)
                    // J() comes only after BackTopBar.Content, keeping the top bar between s() and
                    // J() as cases 4 and 5 keep their content.
                    composer.J()
                }
            }

            1 -> {
                val child = p1 as ChildItem
                val composer = p2 as Composer
                p3 as Number
                // The key from ChildKeys.keyOf(child) is what StateHolder.Provide receives, so two
                // children yielding equal keys are provided under one key.
                val key = ChildKeys.keyOf(child)
                val content = second as ComposableBlock
                // SwitchableComposable with selector 5 wraps the content block from second
                // together with the child and is remembered under key -433908510.
                val block = ComposableBlocks.remember(-433908510, SwitchableComposable(5, content, child), composer)
                (first as StateHolder).Provide(key, block, composer, 48)
            }

            2 -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((((if ((intValue and 6) == 0) intValue or (if (composer.K(values)) 4 else 2) else intValue) and 0x13) == 18)
                    && composer.t()
                ) {
                    composer.w()
                } else {
                    // Padding, profile and slots are captured into ProfileContentLambda,
                    // remembered under key -1878947546 and passed to b_2.a with no modifier and 7
                    // as the last integer.
                    val profile = first as ProfileComponentImpl
                    val slots = second as ProfileSlots
                    androidx.compose.foundation.layout.b_2.a(
                        null, null, false,
                        ComposableBlocks.remember(-1878947546, ProfileContentLambda(values, profile, slots), composer),
                        composer, 3072, 7
                    )
                }
            }

            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((((if ((intValue and 6) == 0) intValue or (if (composer.K(modifier)) 4 else 2) else intValue) and 0x13) == 18)
                    && composer.t()
                ) {
                    composer.w()
                } else {
                    // second comes first in the chain, so the elements of the captured Modifier
                    // precede the caller's modifier p1.
                    val combined = (second as Modifier).then(modifier)
                    (first as ComposableBlock).invoke(combined, composer, 0)
                }
            }

            4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((((if ((intValue and 6) == 0) intValue or (if (composer.K(modifier)) 4 else 2) else intValue) and 0x13) == 18)
                    && composer.t()
                ) {
                    composer.w()
                } else {
                    // Same box emission as case 0, except that p1 is materialized as given, with
                    // no padding applied.
                    val policy = p_2.d(androidx.compose.ui.b_2.a, false)
                    val keyHash = composer.F()
                    val map = composer.z()
                    val materialized = LayoutModifierHelper.materialize(composer, modifier)
                    val factory = ComposeNodeSetters.nodeFactory
                    if (composer.u() == null) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.s()
                    if (composer.n()) {
                        composer.v(factory)
                    } else {
                        composer.A()
                    }
                    ComposerHelpers.update(composer, policy, ComposeNodeSetters.setMeasurePolicy)
                    ComposerHelpers.update(composer, map, ComposeNodeSetters.setLocalMap)
                    val setKeyHash = ComposeNodeSetters.setKeyHash
                    if (composer.n() || composer.g() != keyHash) {
                        k0_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerHelpers.update(composer, materialized, ComposeNodeSetters.setModifier)
                    // The block from first gets scoped.modifier rather than p1, so p1 shapes only
                    // the box node.
                    val scoped = second as ScopedModifier
                    (first as ComposableBlock).invoke(scoped.modifier, composer, 0)
                    composer.J()
                }
            }

            5 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // Unlike the other skip checks, this one never asks the Composer about p1: it
                // masks 0x11 and compares with 16. Example: intValue 16 leaves t() to decide,
                // while intValue 17 gives 17 and runs the body.
                if ((intValue and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    // k_2.a is both the box modifier and the base for the full-width label
                    // modifier built below.
                    val base = k_2.a
                    val policy = p_2.d(androidx.compose.ui.b_2.a, false)
                    val keyHash = composer.F()
                    val map = composer.z()
                    val materialized = LayoutModifierHelper.materialize(composer, base)
                    val factory = ComposeNodeSetters.nodeFactory
                    if (composer.u() == null) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.s()
                    if (composer.n()) {
                        composer.v(factory)
                    } else {
                        composer.A()
                    }
                    ComposerHelpers.update(composer, policy, ComposeNodeSetters.setMeasurePolicy)
                    ComposerHelpers.update(composer, map, ComposeNodeSetters.setLocalMap)
                    val setKeyHash = ComposeNodeSetters.setKeyHash
                    if (composer.n() || composer.g() != keyHash) {
                        k0_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerHelpers.update(composer, materialized, ComposeNodeSetters.setModifier)
                    val boxScope = t_2.a
                    val fill = i0_2.c
                    val scale = ImageScales.defaultScale
                    // first is the image source given to RemoteImage.Show with an empty second
                    // argument; second is the label text drawn over it.
                    RemoteImage.Show(first as String, "", fill, scale, 0, 0L, composer, 3504, 48)
                    val colorSchemeLocal = f0_2.a
                    // The value returned by x(f0_2.a) is cast to c0_2 twice: once for
                    // ThemeColors.onOverlayColor as the text color and once for its field p, drawn
                    // at alpha 0.8 behind the label.
                    val textColor = ThemeColors.onOverlayColor(composer.x(colorSchemeLocal) as c0_2, composer)
                    val style = (composer.x(B3_2.a) as z3_2).g
                    val weight = FontStyleValue.caption
                    val widthModifier = i0_2.d(base, 1.0f)
                    // spacing 8 is used three times: in the b_2.s call on the width modifier, as
                    // the corner radius and as the first value of b_2.t, with 4 as the second.
                    val spacing = 8f
                    // Label aligned over the image on a translucent rounded background
                    val aligned = boxScope.a(
                        androidx.compose.foundation.layout.b_2.s(widthModifier, spacing),
                        androidx.compose.ui.b_2.h
                    )
                    val shape = CornerShapes.rounded(spacing)
                    val labelModifier = androidx.compose.foundation.layout.b_2.t(
                        androidx.compose.foundation.a_2.b(
                            aligned,
                            ColorUtils.withAlpha((composer.x(colorSchemeLocal) as c0_2).p, 0.8f),
                            shape
                        ),
                        spacing, 4
                    )
                    // SizeConfig(3) goes into the alignment slot of j3_2.b, whose first argument
                    // is the label string from second.
                    val alignment = SizeConfig(3)
                    j3_2.b(
                        second as String, labelModifier, textColor, 0L, null, weight, null, 0L, null, alignment, 0L, 0,
                        false, 0, 0, null, style, composer, 196608, 0, 64984
                    )
                    composer.J()
                }
            }

            6 -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((((if ((intValue and 6) == 0) intValue or (if (composer.K(values)) 4 else 2) else intValue) and 0x13) == 18)
                    && composer.t()
                ) {
                    composer.w()
                } else {
                    // ProductDetailsContent captures values, data and cart under key -108163820;
                    // OptionSheet is emitted after it at the same level, fed from cart.optionSlot.
                    val cart = first as CartViewModel
                    val data = second as ConstructorProductDetailsData
                    androidx.compose.foundation.layout.b_2.a(
                        null, null, false,
                        ComposableBlocks.remember(-108163820, ProductDetailsContent(values, data, cart), composer),
                        composer, 3072, 7
                    )
                    // Between L(5004770) and D() a new cart::dismissOptionSlot is stored with E
                    // only when l(cart) is true or g() returns ComposerConstants.empty, so while
                    // l(cart) stays false OptionSheet gets the same reference each time.
                    composer.L(5004770)
                    val changed = composer.l(cart)
                    var remembered = composer.g()
                    if (changed || remembered == ComposerConstants.empty) {
                        remembered = cart::dismissOptionSlot
                        composer.E(remembered)
                    }
                    // The cached value is read back as KFunction and then cast to a no-argument
                    // function used as onDismiss.
                    val function = remembered as KFunction<*>
                    composer.D()
                    @Suppress("UNCHECKED_CAST")
                    val onDismiss = function as () -> Unit
                    val sheetContent = ProductDetailsComposables.optionSheetContent
                    OptionSheet.Show(cart.optionSlot, onDismiss, true, false, null, sheetContent, composer, 196992, 24)
                }
            }

            7 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Number
                // ErrorScreen.Content gets the product name from first and a details::onGoBack
                // reference cached by the same L(5004770) pattern; p1 and p3 are only cast.
                val name = (first as ProductData).product.name
                composer.L(5004770)
                val details = second as ProductDetailsComponentImpl
                val changed = composer.l(details)
                var remembered = composer.g()
                if (changed || remembered == ComposerConstants.empty) {
                    val reference = details::onGoBack
                    composer.E(reference)
                    remembered = reference
                }
                val function = remembered as KFunction<*>
                composer.D()
                @Suppress("UNCHECKED_CAST")
                ErrorScreen.Content(name, function as () -> Unit, composer, 0)
            }

            8 -> {
                p1 as TooltipScope
                val composer = p2 as Composer
                p3 as Number
                // A null description shows as empty tooltip text, e.g. an InfoRow with description
                // null gives "".
                val text = (first as InfoRow).description ?: ""
                val base = k_2.a
                composer.L(5004770)
                val tooltipState = second as w3_2
                val changed = composer.l(tooltipState)
                var remembered = composer.g()
                // ClickLambda(tooltipState, 4) is rebuilt only when l(tooltipState) is true or the
                // slot is empty, and a_2.f on k_2.a carries it into TooltipText.Content as a click
                // modifier.
                if (changed || remembered == ComposerConstants.empty) {
                    remembered = ClickLambda(tooltipState, 4)
                    composer.E(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as () -> Unit
                composer.D()
                TooltipText.Content(0, composer, androidx.compose.foundation.a_2.f(base, false, null, onClick, 7), text)
            }

            9 -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((((if ((intValue and 6) == 0) intValue or (if (composer.K(values)) 4 else 2) else intValue) and 0x13) == 18)
                    && composer.t()
                ) {
                    composer.w()
                } else {
                    // The padding is applied to k_2.a and a rectangle background taken from field
                    // n of the c0_2 value is added; unlike cases 2 and 6, this modifier is passed
                    // to b_2.a and the last integer is 6.
                    val modifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.b_2.r(k_2.a, values),
                        (composer.x(f0_2.a) as c0_2).n,
                        BasicShapes.rectangle
                    )
                    // The ReviewsComponent from second and the ReviewsScreenModel from first are
                    // both captured in ReviewsContent, remembered under key 1426790977.
                    val reviews = second as ReviewsComponent
                    val model = first as ReviewsScreenModel
                    androidx.compose.foundation.layout.b_2.a(
                        modifier, null, false,
                        ComposableBlocks.remember(1426790977, ReviewsContent(model, reviews), composer),
                        composer, 3072, 6
                    )
                }
            }

            else -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((((if ((intValue and 6) == 0) intValue or (if (composer.K(values)) 4 else 2) else intValue) and 0x13) == 18)
                    && composer.t()
                ) {
                    composer.w()
                } else {
                    val component = first as NewReviewComponentImpl
                    // The state of the component is read through v_2.H and cast to FeedbackState,
                    // and that value picks the error screen, the loading screen or the form.
                    val value = com.google.crypto.tink.internal.v_2.H(component.state, composer, 0).value as FeedbackState
                    val empty = ComposerConstants.empty
                    // Each branch calls L with its own key (672107833, 672753842 or 673248819) and
                    // D at its end, so switching branches changes the key seen by the Composer.
                    if (value is FeedbackError) {
                        composer.L(672107833)
                        // screenData() is called four times to read the title, message and both
                        // button labels of info.
                        val title = component.screenData().info.title
                        val message = component.screenData().info.message
                        val primaryLabel = component.screenData().info.primaryLabel
                        val secondaryLabel = component.screenData().info.secondaryLabel
                        // The primary and secondary actions are ReviewActionLambda with selectors
                        // 2 and 3, each cached in its own L(5004770)/D() pair and rebuilt when
                        // l(component) is true or the slot is empty.
                        composer.L(5004770)
                        val changed = composer.l(component)
                        var remembered = composer.g()
                        if (changed || remembered == empty) {
                            remembered = ReviewActionLambda(component, 2)
                            composer.E(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onPrimary = remembered as () -> Unit
                        composer.D()
                        composer.L(5004770)
                        val changed2 = composer.l(component)
                        var remembered2 = composer.g()
                        if (changed2 || remembered2 == empty) {
                            remembered2 = ReviewActionLambda(component, 3)
                            composer.E(remembered2)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onSecondary = remembered2 as () -> Unit
                        composer.D()
                        FeedbackErrorScreen.Content(
                            title, message, primaryLabel, secondaryLabel, onPrimary, onSecondary, composer, 0
                        )
                        composer.D()
                    } else if (value == FeedbackLoading) {
                        composer.L(672753842)
                        LoadingScreen.Content(0, 3, composer, null, false)
                        composer.D()
                    } else {
                        if (value !is FeedbackForm) {
                            // A state that is neither FeedbackError, FeedbackLoading nor
                            // FeedbackForm ends in a throw; only FeedbackForm goes on, smart-cast
                            // for the field reads below.
                            throw androidx.privacysandbox.ads.adservices.java.internal.a_2.h(composer, -809593559)
                        }
                        composer.L(673248819)
                        val showSuccess = value.showSuccessDialog
                        val showError = value.showErrorDialog
                        // Form and dialogs are emitted unless both showSuccessDialog and
                        // showErrorDialog are set, e.g. success true with error false renders the
                        // form and the success dialog, while both true emits nothing inside this
                        // group.
                        if (!showSuccess || !showError) {
                            val modifier = androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.b_2.r(k_2.a, values),
                                (composer.x(f0_2.a) as c0_2).n,
                                BasicShapes.rectangle
                            )
                            @Suppress("UNCHECKED_CAST")
                            val dialogVisible = second as MutableState<Boolean>
                            androidx.compose.foundation.layout.b_2.a(
                                modifier, null, false,
                                ComposableBlocks.remember(-1580630993, FormContent(component, value, dialogVisible), composer),
                                composer, 3072, 6
                            )
                            composer.L(-809215198)
                            val strings = component.strings
                            // The success dialog reads showSuccessDialog from value again, while
                            // the error dialog uses showError; both close through a cached
                            // component::onCloseDialog and differ only in their strings and last
                            // flag, false for success and true for error.
                            if (value.showSuccessDialog) {
                                val title = strings.successTitle
                                val text = strings.successText
                                composer.L(5004770)
                                val changed = composer.l(component)
                                var remembered = composer.g()
                                if (changed || remembered == empty) {
                                    val reference = component::onCloseDialog
                                    composer.E(reference)
                                    remembered = reference
                                }
                                val function = remembered as KFunction<*>
                                composer.D()
                                @Suppress("UNCHECKED_CAST")
                                EmptyStateContent.MessageDialog(
                                    3072, composer, title, text, strings.buttonLabel, function as () -> Unit, false
                                )
                            }
                            // D() runs whether or not the success dialog was shown, so
                            // L(-809215198) stays paired; the error block below is bracketed the
                            // same way.
                            composer.D()
                            composer.L(-809200025)
                            if (showError) {
                                val title = strings.errorTitle
                                val text = strings.errorText
                                composer.L(5004770)
                                val changed = composer.l(component)
                                var remembered = composer.g()
                                if (changed || remembered == empty) {
                                    val reference = component::onCloseDialog
                                    composer.E(reference)
                                    remembered = reference
                                }
                                val function = remembered as KFunction<*>
                                composer.D()
                                @Suppress("UNCHECKED_CAST")
                                EmptyStateContent.MessageDialog(
                                    3072, composer, title, text, strings.buttonLabel, function as () -> Unit, true
                                )
                            }
                            composer.D()
                            // The select callback OrderActionLambda(15, ...) is rebuilt when
                            // l(component) is true, but ComposeBackPressedCallback(dialogVisible,
                            // 20) is built only when its slot is empty, so it keeps the first
                            // dialogVisible it was given.
                            if (dialogVisible.value) {
                                val rating = value.rating
                                composer.L(-1633490746)
                                val changed = composer.l(component)
                                var remembered = composer.g()
                                if (changed || remembered == empty) {
                                    remembered = OrderActionLambda(15, component, dialogVisible)
                                    composer.E(remembered)
                                }
                                @Suppress("UNCHECKED_CAST")
                                val onSelect = remembered as (Any?) -> Unit
                                composer.D()
                                composer.L(5004770)
                                var remembered2 = composer.g()
                                if (remembered2 == empty) {
                                    remembered2 = ComposeBackPressedCallback(dialogVisible, 20)
                                    composer.E(remembered2)
                                }
                                @Suppress("UNCHECKED_CAST")
                                val onDismiss = remembered2 as () -> Unit
                                composer.D()
                                // RatingDialog.Show starts from the form's current rating.score
                                // and rating.comment.
                                RatingDialog.Show(
                                    rating.score, rating.comment, onSelect, onDismiss, null, null, false, composer, 3072, 112
                                )
                            }
                        }
                        // This D() closes L(673248819) of the form branch even when both dialog
                        // flags skip the content.
                        composer.D()
                    }
                }
            }
        }
    }
}
