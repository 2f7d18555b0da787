/*
 * Draws one of thirty pieces of screen header content. These are back-titled top bars, plain back
 * bars, a search bar, a painter-based element and styled text lines, chosen by the fixed variant
 * number and fed by strings read from the captured target. Each invocation takes a Composer and a
 * changed-flags Number, then either skips to the group end or emits that piece, and returns y_2.a
 * on both paths. Branches that need a click or back handler build it inside a replace group keyed
 * on the target. The composition keeps that handler object and hands back the same instance until
 * composer.changed reports a different target.
 */
package app.ui.departments;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.B3_2;
import androidx.compose.material3.C2_2;
import androidx.compose.material3.J0_2;
import androidx.compose.material3.Y1_2;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.j3_2;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.k_2;
import androidx.compose.ui.text.T_2;

import arora.multiplatform.components.application.cabinet.components.legalInformation.details.LegalInformationDetailsComponent;
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent;
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponentImpl;
import arora.multiplatform.components.application.cabinet.components.orderHistoryList.OrderHistoryListComponent;
import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent;
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent;
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.DeleteProfileSlotComponent;
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.SelectDeleteReasonSlotComponent;
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent;
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent2;
import arora.multiplatform.components.application.cart.galvoNix.screen.GalvoNixScreenComponent;
import arora.multiplatform.components.application.cart.points.writeOffPoints.WriteOffPointsComponent;
import arora.multiplatform.components.application.contacts.events.RestaurantEventsComponent;
import arora.multiplatform.components.application.contacts.webim.WebimComponent;
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.AddressEditComponent;
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.velmeRen.VelmeRenComponent;
import arora.multiplatform.components.application.menu.productDetails.halves.HalvesProductDetailsComponent;
import arora.multiplatform.components.application.menu.productDetails.product.ProductOptionsSlotComponent;
import arora.multiplatform.components.application.order.createOrder.OrderComponent;

import app.menu.discountaggregator.ComponentActionAdapter;
import app.coroutines.resume.AmountHolder;
import app.coroutines.resume.AmountState;
import cabinet.page.CabinetComponent;
import changepassword.PasswordFormModel;
import components.AddressSearchBar;
import app.compose.screens2.ComponentFunctionAdapter;
import app.delivery.selector.DeliveryAddressSelectComponent;
import discount.DiscountSelection;
import app.text.model.DisplayItem;
import data.dto.AttributesFactory;
import address.editor.AddressEditor;
import app.events.RestaurantEventsDefaultComponent;
import app.compose4.ActivityLauncherWrapper;
import lastorder.LastOrderData;
import app.legal.LegalInformationDetails;
import app.localization3.LocalizationHostEight;
import navigation.BackTopBar;
import order.CreateOrderComponent;
import orderhistory.OrderHistoryList;
import app.menu.page.ComponentActionReference;
import app.random2.HalvesProductState;
import app.random2.ProductHeaderState;
import app.productdetails.CallbackAdapter;
import app.presentation.mapping.PromoCodeModel;
import resources.ComposeExtensions;
import app.ui.screens.BottomSheetContent;
import app.ui.screens.DefaultContentColor;
import app.nomenclature.search.AppSettingsDto;
import app.velmeren.ui.VelmeRenAction;
import theme.ChannelFactory;
import app.ui.screen.TopBar;
import app.contacts2.WebimHostComponent;

import h0.C_2;

import O.H0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sd.y_2;

/**
 * Composable header and title content for several screens; {@code variant} selects the content
 * and {@code target} holds the captured component or state.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Cases 0 to 28 each have their own branch in invoke, and every other value, negative ones
     * included, falls to the default restaurant-events bar. The field is final, so one instance
     * renders the same kind of content on every call.
     */
    public final int variant;
    /**
     * Each branch casts this to its own type, for example WebimHostComponent for variant 1 or
     * PasswordFormModel for variant 13. Branches with a handler also pass it to composer.changed
     * as the key that decides whether the handler is rebuilt. Its type has to match the variant,
     * which nothing checks here.
     */
    public final Object target;

    /**
     * Any int and any object, null included, are accepted. Because every cast sits inside the
     * rendering path, a wrong pairing goes unnoticed until a composition actually draws that
     * branch. It then throws ClassCastException, and a null target throws at the first getter or
     * field read on it.
     */
    public ScreenContentLambda(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    // Every branch skips its content when the changed flags report no change and the composer may skip.
    @Override
    public final Object invoke(Object composerValue, Object changed) {
        // composerValue must be a Composer and changed a Number, or the cast in the chosen branch
        // throws. The skip test keeps the two low bits: changed 2 gives 2 and changed 6 gives 2,
        // so both may skip. Changed 0 gives 0 and changed 3 gives 3, so both always render.
        // Content is emitted whenever those bits are not exactly 2 or getSkipping() returns false.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Nothing in the other path runs while skipping, so no cast, getter or
                    // remembered-value read happens on a skipped pass.
                    composer.skipToGroupEnd();
                } else {
                    // The painter is fetched on every non-skipped pass, outside the cached block;
                    // only the click handler below is remembered.
                    m0.c painter = ComposeExtensions.painterResource(2131230861, 0, composer);
                    // The modifier chain is rebuilt from k_2.a each pass. It is wrapped with the
                    // handler at the J0_2.a call, not here.
                    Modifier modifier = i0_2.l(b_2.w(k_2.a, 0.0f, 0.0f, 12, 0.0f, 11), 24);
                    // Every cached-handler block in this class opens with group key 5004770.
                    // Inside it, the changed and rememberedValue reads must stay in this order
                    // because the composer hands out slots by position. endReplaceGroup must run
                    // whichever way the if goes.
                    composer.startReplaceGroup(5004770);
                    ActivityLauncherWrapper wrapper = (ActivityLauncherWrapper) this.target;
                    // changed stores the wrapper in its own slot and returns true when it differs
                    // from the wrapper stored at the previous composition.
                    boolean wrapperChanged = composer.changed(wrapper);
                    Object onClick = composer.rememberedValue();
                    // A new ClickLambda is built on the first pass, while the slot still holds
                    // O.j_2.a, or when the wrapper changed. Otherwise the stored instance is
                    // reused, so downstream code keeps receiving an identical handler object.
                    if (wrapperChanged || onClick == O.j_2.a) {
                        onClick = new ClickLambda(wrapper, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 function = (Function0) onClick;
                    composer.endReplaceGroup();
                    // The cached handler reaches the UI only through a_2.f wrapping the modifier.
                    // J0_2.a gets the painter, an empty string, that modifier and fixed flags 48
                    // and 8.
                    J0_2.a(painter, "", a_2.f(modifier, false, null, function, 7), 0L, composer, 48, 8);
                }
                return y_2.a;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WebimHostComponent component = (WebimHostComponent) this.target;
                    // The title is read from the chat state on every non-skipped pass, so a new
                    // title appears at the next recomposition while the back handler stays cached.
                    String title = component.getChatState().getTitle();
                    // The bar color is field n of the c0_2 value consumed for f0_2.a. Cases 5, 7,
                    // 8, 10, 22, 23, 24 and the default read the same field, so all these bars
                    // share one color source.
                    long color = ((c0_2) composer.consume(f0_2.a)).n;
                    composer.startReplaceGroup(5004770);
                    boolean componentChanged = composer.changed(component);
                    Object onBack = composer.rememberedValue();
                    if (componentChanged || onBack == O.j_2.a) {
                        // The back handler is a ComponentCallback bound to this component and
                        // described as WebimComponent.onGoBack with descriptor onGoBack()V.
                        // Clicking it goes through that reference rather than a lambda written
                        // here.
                        onBack = new ComponentCallback(0, component, WebimComponent.class, "onGoBack", "onGoBack()V", 0, 0);
                        composer.updateRememberedValue(onBack);
                    }
                    Function0 function = (Function0) onBack;
                    composer.endReplaceGroup();
                    // Every backTitleBar call in this class passes null first, false fourth and
                    // the flags 3072 and 1. Only the title, handler and color vary between the bar
                    // branches.
                    TopBar.backTitleBar(null, title, (Function0) function, false, color, composer, 3072, 1);
                }
                return y_2.a;
            }
            case 2: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The target is handed on as a C2_2 without any value read from it. It goes
                    // with a modifier built by b_2.w with 116 in its fifth argument,
                    // DefaultContentColor.content and flags 438.
                    Y1_2.h((C2_2) this.target, b_2.w(k_2.a, 0.0f, 0.0f, 0.0f, 116, 7), DefaultContentColor.content, composer, 438);
                }
                return y_2.a;
            }
            case 3: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The target is passed on as a LocalizationHostEight with no value read from
                    // it here, so this branch never uses a replace group.
                    BottomSheetContent.show((LocalizationHostEight) this.target, composer, 0);
                }
                return y_2.a;
            }
            case 4: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CabinetComponent cabinetComponent = (CabinetComponent) this.target;
                    // The configuration title and the notifications object are fetched fresh on
                    // each non-skipped pass and passed straight to v_2.b. No handler is cached,
                    // unlike the top-bar branches.
                    com.google.crypto.tink.internal.v_2.b(cabinetComponent.getConfiguration().getTitle(), cabinetComponent.getNotifications(), composer, 0);
                }
                return y_2.a;
            }
            case 5: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DeliveryAddressSelectComponent component = (DeliveryAddressSelectComponent) this.target;
                    String title = component.getStrings().getAddressSelectTitle();
                    long color = ((c0_2) composer.consume(f0_2.a)).n;
                    composer.startReplaceGroup(5004770);
                    boolean componentChanged = composer.changed(component);
                    Object onBack = composer.rememberedValue();
                    if (componentChanged || onBack == O.j_2.a) {
                        // Unlike the other bars, the handler here is an AttributesFactory built
                        // from the component, not a member reference. The cast to Function0 below
                        // throws ClassCastException if that class is not a Function0.
                        onBack = new AttributesFactory(component);
                        composer.updateRememberedValue(onBack);
                    }
                    Function0 function = (Function0) onBack;
                    composer.endReplaceGroup();
                    TopBar.backTitleBar(null, title, function, false, color, composer, 3072, 1);
                }
                return y_2.a;
            }
            case 6: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DiscountSelection discountSelection = (DiscountSelection) this.target;
                    // Two text lines are stacked with a spacer between them: the discount name,
                    // then b_2.d with i0_2.p(k_2.a, 4), then the description. Both lines consume
                    // color field a separately. The name uses style k and weight L0.i_2.f.
                    String title = discountSelection.getName();
                    H0_2 colorSchemeLocal = f0_2.a;
                    long titleColor = ((c0_2) composer.consume(colorSchemeLocal)).a;
                    H0_2 typographyLocal = B3_2.a;
                    T_2 titleStyle = ((z3_2) composer.consume(typographyLocal)).k;
                    j3_2.b(title, null, titleColor, 0L, null, L0.i_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498);
                    b_2.d(composer, i0_2.p(k_2.a, 4));
                    long subtitleColor = ((c0_2) composer.consume(colorSchemeLocal)).a;
                    T_2 subtitleStyle = ((z3_2) composer.consume(typographyLocal)).n;
                    S0.l decoration = S0.l.d;
                    L0.i_2 weight = L0.i_2.e;
                    // This description call uses style n, weight L0.i_2.e and decoration S0.l.d.
                    // Its flag words are 100859904 and 65242, where the name call above uses the
                    // 196608 and 65498 pair seen in the other styled text branches.
                    j3_2.b(discountSelection.getDescription(), null, subtitleColor, 0L, null, weight, null, 0L, decoration, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 100859904, 0, 65242);
                }
                return y_2.a;
            }
            case 7: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LegalInformationDetails details = (LegalInformationDetails) this.target;
                    // The section title is read through getLegalInformation() on each pass. A null
                    // legal information object throws NullPointerException here, before any
                    // handler work.
                    String title = details.getLegalInformation().getSectionTitle();
                    long color = ((c0_2) composer.consume(f0_2.a)).n;
                    composer.startReplaceGroup(5004770);
                    boolean detailsChanged = composer.changed(details);
                    Object onBack = composer.rememberedValue();
                    if (detailsChanged || onBack == O.j_2.a) {
                        // Each reference handler in this class pairs the bound object with a
                        // class, a method name, its descriptor string and a final number that
                        // differs between sites. Here it is 2; the other ComponentActionAdapter
                        // uses have 12, 15 and 19.
                        onBack = new ComponentActionAdapter(0, details, LegalInformationDetailsComponent.class, "onBack", "onBack()V", 0, 2);
                        composer.updateRememberedValue(onBack);
                    }
                    Function0 function = (Function0) onBack;
                    composer.endReplaceGroup();
                    TopBar.backTitleBar(null, title, (Function0) function, false, color, composer, 3072, 1);
                }
                return y_2.a;
            }
            case 8: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NotificationsComponentImpl component = (NotificationsComponentImpl) this.target;
                    // The title comes from the concrete NotificationsComponentImpl, while the
                    // handler is described through NotificationsComponent. The remembered key is
                    // therefore the implementation object.
                    String title = component.getUserData().getTitle();
                    long color = ((c0_2) composer.consume(f0_2.a)).n;
                    composer.startReplaceGroup(5004770);
                    boolean componentChanged = composer.changed(component);
                    Object onBack = composer.rememberedValue();
                    if (componentChanged || onBack == O.j_2.a) {
                        onBack = new ComponentActionAdapter(0, component, NotificationsComponent.class, "onBack", "onBack()V", 0, 12);
                        composer.updateRememberedValue(onBack);
                    }
                    Function0 function = (Function0) onBack;
                    composer.endReplaceGroup();
                    TopBar.backTitleBar(null, title, (Function0) function, false, color, composer, 3072, 1);
                }
                return y_2.a;
            }
            case 9: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VelmeRenComponent velmeRenComponent = (VelmeRenComponent) this.target;
                    // The placeholder text is read every pass. Only the VelmeRenAction is
                    // remembered, and it is rebuilt when the component instance changes.
                    String query = velmeRenComponent.getSuggests().getSearchPlaceholder();
                    composer.startReplaceGroup(5004770);
                    boolean componentChanged = composer.changed(velmeRenComponent);
                    Object onAction = composer.rememberedValue();
                    if (componentChanged || onAction == O.j_2.a) {
                        onAction = new VelmeRenAction(velmeRenComponent, 0);
                        composer.updateRememberedValue(onAction);
                    }
                    Function0 function = (Function0) onAction;
                    composer.endReplaceGroup();
                    // The search bar gets the placeholder, the cached action, the fixed booleans
                    // true and false and flags 3456 and 0. No color is consumed in this branch.
                    AddressSearchBar.show(query, function, true, false, composer, 3456, 0);
                }
                return y_2.a;
            }
            case 10: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    OrderHistoryList orderHistoryList = (OrderHistoryList) this.target;
                    // The title is reached through four chained getters on every pass, and a null
                    // at any step throws NullPointerException before the group opens.
                    String title = orderHistoryList.resources().getStrings().getOrderHistory().getOrderHistory();
                    composer.startReplaceGroup(5004770);
                    boolean listChanged = composer.changed(orderHistoryList);
                    Object onBack = composer.rememberedValue();
                    if (listChanged || onBack == O.j_2.a) {
                        onBack = new ComponentActionAdapter(0, orderHistoryList, OrderHistoryListComponent.class, "onBackPress", "onBackPress()V", 0, 15);
                        composer.updateRememberedValue(onBack);
                    }
                    Function0 function = (Function0) onBack;
                    composer.endReplaceGroup();
                    // Here the color is consumed inside the call, after the group has closed,
                    // instead of before it as in cases 1, 5, 7 and 8. In both orders the read sits
                    // outside the replace group.
                    TopBar.backTitleBar(null, title, (Function0) function, false, ((c0_2) composer.consume(f0_2.a)).n, composer, 3072, 1);
                }
                return y_2.a;
            }
            case 11: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The group opens before the cast here, while case 1 reads the target first. A
                    // cast takes no slot, so both orders read the same remembered values.
                    composer.startReplaceGroup(5004770);
                    AddressEditor addressEditor = (AddressEditor) this.target;
                    boolean editorChanged = composer.changed(addressEditor);
                    Object onBack = composer.rememberedValue();
                    if (editorChanged || onBack == O.j_2.a) {
                        onBack = new ComponentActionAdapter(0, addressEditor, AddressEditComponent.class, "onGoBack", "onGoBack()V", 0, 19);
                        composer.updateRememberedValue(onBack);
                    }
                    Function0 kFunction = (Function0) onBack;
                    composer.endReplaceGroup();
                    // No title is shown. The first argument is null and the flags are 0 and 29,
                    // whereas case 21 passes a modifier with flags 6 and 28.
                    BackTopBar.show(null, (Function0) kFunction, 0.0f, 0L, 0, composer, 0, 29);
                }
                return y_2.a;
            }
            case 12: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title is drawn with style g, weight L0.i_2.e and the color
                    // ChannelFactory.titleColor derives from the consumed c0_2. Cases 18, 25, 26
                    // and 28 repeat this exact recipe with other text sources.
                    String title = ((ChangeGenderSlotComponent) this.target).getState().getTitle();
                    T_2 style = ((z3_2) composer.consume(B3_2.a)).g;
                    L0.i_2 weight = L0.i_2.e;
                    j3_2.b(title, null, ChannelFactory.titleColor((c0_2) composer.consume(f0_2.a), composer), 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65498);
                }
                return y_2.a;
            }
            case 13: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PasswordFormModel passwordFormModel = (PasswordFormModel) this.target;
                    L0.i_2 weight = L0.i_2.e;
                    // No style is passed here. r0.c.z(18) fills the fourth argument instead, and
                    // the flags become 199680 and 131026. Cases 14, 15 and 19 use the same weight,
                    // color and value.
                    long sp = r0.c.z(18);
                    long titleColor = ChannelFactory.titleColor((c0_2) composer.consume(f0_2.a), composer);
                    j3_2.b(passwordFormModel.getCancelButtonLabel(), null, titleColor, sp, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                }
                return y_2.a;
            }
            case 14: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The delete-profile message is read from the slot state on each pass. No
                    // handler is cached, so this branch opens no replace group.
                    String description = ((DeleteProfileSlotComponent) this.target).getState().getMessage();
                    L0.i_2 weight = L0.i_2.e;
                    long sp = r0.c.z(18);
                    j3_2.b(description, null, ChannelFactory.titleColor((c0_2) composer.consume(f0_2.a), composer), sp, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                }
                return y_2.a;
            }
            case 15: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same text recipe as cases 13 and 14, with the title taken from the
                    // delete-reason slot state.
                    String title = ((SelectDeleteReasonSlotComponent) this.target).getState().getTitle();
                    L0.i_2 weight = L0.i_2.e;
                    long sp = r0.c.z(18);
                    j3_2.b(title, null, ChannelFactory.titleColor((c0_2) composer.consume(f0_2.a), composer), sp, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                }
                return y_2.a;
            }
            case 16: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The number is read through a plain field chain, so a null form state or
                    // contact throws NullPointerException here. This line uses color field b,
                    // weight L0.i_2.f and r0.c.z(16) rather than 18.
                    String phoneNumber = ((ChangeMainContactComponent) this.target).getFormState().contact.phoneNumber;
                    L0.i_2 weight = L0.i_2.f;
                    long sp = r0.c.z(16);
                    j3_2.b(phoneNumber, null, ((c0_2) composer.consume(f0_2.a)).b, sp, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                }
                return y_2.a;
            }
            case 17: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A direct field read. The text uses style j, color field g and weight
                    // L0.i_2.e, with 0L in the fourth argument.
                    String detailButtonText = ((LastOrderData) this.target).detailButtonText;
                    T_2 style = ((z3_2) composer.consume(B3_2.a)).j;
                    j3_2.b(detailButtonText, null, ((c0_2) composer.consume(f0_2.a)).g, 0L, null, L0.i_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65498);
                }
                return y_2.a;
            }
            case 18: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The text is the title of the filters panel's search texts. The state object
                    // itself is never remembered or compared.
                    String text = ((AppSettingsDto) this.target).getTexts().getTitle();
                    T_2 style = ((z3_2) composer.consume(B3_2.a)).g;
                    L0.i_2 weight = L0.i_2.e;
                    j3_2.b(text, null, ChannelFactory.titleColor((c0_2) composer.consume(f0_2.a), composer), 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65498);
                }
                return y_2.a;
            }
            case 19: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title is taken from the slot component's localization() each pass, then
                    // drawn with the case 13 recipe.
                    String title = ((ProductOptionsSlotComponent) this.target).localization().getTitle();
                    L0.i_2 weight = L0.i_2.e;
                    long sp = r0.c.z(18);
                    j3_2.b(title, null, ChannelFactory.titleColor((c0_2) composer.consume(f0_2.a), composer), sp, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                }
                return y_2.a;
            }
            case 20: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the only branch combining r0.c.z(18) with ChannelFactory.bodyColor,
                    // and it uses weight L0.i_2.f. The other values match case 19.
                    j3_2.b(((ProductHeaderState) this.target).getTitle(), null, ChannelFactory.bodyColor((c0_2) composer.consume(f0_2.a), composer), r0.c.z(18), null, L0.i_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                }
                return y_2.a;
            }
            case 21: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    HalvesProductState halvesProductState = (HalvesProductState) this.target;
                    boolean stateChanged = composer.changed(halvesProductState);
                    Object onBack = composer.rememberedValue();
                    if (stateChanged || onBack == O.j_2.a) {
                        // CallbackAdapter binds the state object but is described as
                        // HalvesProductDetailsComponent.onBackClick. The remembered key is
                        // therefore the state, not a component.
                        onBack = new CallbackAdapter(0, halvesProductState, HalvesProductDetailsComponent.class, "onBackClick", "onBackClick()V", 0, 28);
                        composer.updateRememberedValue(onBack);
                    }
                    Function0 kFunction = (Function0) onBack;
                    composer.endReplaceGroup();
                    // Besides the handler, the only input difference from case 11 is the modifier
                    // from b_2.w with 16 first. The flags change from 0 and 29 to 6 and 28
                    // alongside it.
                    BackTopBar.show(b_2.w(k_2.a, 16, 0.0f, 0.0f, 0.0f, 14), (Function0) kFunction, 0.0f, 0L, 0, composer, 6, 28);
                }
                return y_2.a;
            }
            case 22: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    GiftMultipleComponent2 component = (GiftMultipleComponent2) this.target;
                    // The title comes from the strings of GiftMultipleComponent2 and is fetched
                    // each pass, independent of the cached handler.
                    String title = component.getStrings().getTitle();
                    long color = ((c0_2) composer.consume(f0_2.a)).n;
                    composer.startReplaceGroup(5004770);
                    boolean componentChanged = composer.changed(component);
                    Object onBack = composer.rememberedValue();
                    if (componentChanged || onBack == O.j_2.a) {
                        // The reference is bound to GiftMultipleComponent2 but described
                        // through the goBack method of GiftMultipleComponent.
                        onBack = new ComponentFunctionAdapter(0, component, GiftMultipleComponent.class, "goBack", "goBack()V", 0, 5);
                        composer.updateRememberedValue(onBack);
                    }
                    // The remembered object is cast to KFunction here and to Function0 at the bar
                    // call. ComponentFunctionAdapter must be both, or the cast throws when the
                    // branch renders, not when the bar is clicked.
                    KFunction kFunction = (KFunction) onBack;
                    composer.endReplaceGroup();
                    TopBar.backTitleBar(null, title, (Function0) kFunction, false, color, composer, 3072, 1);
                }
                return y_2.a;
            }
            case 23: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    GalvoNixScreenComponent component = (GalvoNixScreenComponent) this.target;
                    // The title comes from the component's bottom sheet on each pass. A null
                    // bottom sheet throws NullPointerException before the group opens.
                    String title = component.getBottomSheet().getTitle();
                    long color = ((c0_2) composer.consume(f0_2.a)).n;
                    composer.startReplaceGroup(5004770);
                    boolean componentChanged = composer.changed(component);
                    Object onBack = composer.rememberedValue();
                    if (componentChanged || onBack == O.j_2.a) {
                        // The reference is described as goBack on GalvoNixScreenComponent; its id
                        // (21) runs the component's dismiss().
                        onBack = new ComponentFunctionAdapter(0, component, GalvoNixScreenComponent.class, "goBack", "goBack()V", 0, 21);
                        composer.updateRememberedValue(onBack);
                    }
                    // As in case 22, the handler goes through KFunction and then Function0 casts
                    // before it reaches the bar.
                    KFunction kFunction = (KFunction) onBack;
                    composer.endReplaceGroup();
                    TopBar.backTitleBar(null, title, (Function0) kFunction, false, color, composer, 3072, 1);
                }
                return y_2.a;
            }
            case 24: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Nothing is read from the component before the group, so the handler is
                    // settled first and the title is fetched afterwards.
                    CreateOrderComponent component = (CreateOrderComponent) this.target;
                    composer.startReplaceGroup(5004770);
                    boolean componentChanged = composer.changed(component);
                    Object onBack = composer.rememberedValue();
                    if (componentChanged || onBack == O.j_2.a) {
                        onBack = new ComponentFunctionAdapter(0, component, OrderComponent.class, "onGoBack", "onGoBack()V", 0, 22);
                        composer.updateRememberedValue(onBack);
                    }
                    KFunction kFunction = (KFunction) onBack;
                    composer.endReplaceGroup();
                    Function0 function0 = (Function0) kFunction;
                    long color = ((c0_2) composer.consume(f0_2.a)).n;
                    // getLocalizedValue() runs on every non-skipped pass after the group has
                    // closed. Its result plays no part in deciding whether the handler is rebuilt.
                    TopBar.backTitleBar(null, component.getLocalizedValue(), function0, false, color, composer, 3072, 1);
                }
                return y_2.a;
            }
            case 25: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The promo model supplies the cancel-button label, drawn with the case 12
                    // recipe.
                    PromoCodeModel promoCodeModel = (PromoCodeModel) this.target;
                    T_2 style = ((z3_2) composer.consume(B3_2.a)).g;
                    L0.i_2 weight = L0.i_2.e;
                    long titleColor = ChannelFactory.titleColor((c0_2) composer.consume(f0_2.a), composer);
                    j3_2.b(promoCodeModel.getCancelButton(), null, titleColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65498);
                }
                return y_2.a;
            }
            case 26: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // amount is a field of the holder. If it is null, reading amount.text below
                    // throws NullPointerException.
                    AmountState amount = ((AmountHolder) this.target).amount;
                    T_2 style = ((z3_2) composer.consume(B3_2.a)).g;
                    L0.i_2 weight = L0.i_2.e;
                    long titleColor = ChannelFactory.titleColor((c0_2) composer.consume(f0_2.a), composer);
                    j3_2.b(amount.text, null, titleColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65498);
                }
                return y_2.a;
            }
            case 27: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String displayText = ((DisplayItem) this.target).getDisplayText();
                    H0_2 colorSchemeLocal = f0_2.a;
                    // f0_2.a is consumed twice. Field p of the first read goes with C_2.a into
                    // a_2.b to build the modifier, and ChannelFactory.bodyColor derives the text
                    // color from the second.
                    Modifier modifier = a_2.b(k_2.a, ((c0_2) composer.consume(colorSchemeLocal)).p, C_2.a);
                    long bodyColor = ChannelFactory.bodyColor((c0_2) composer.consume(colorSchemeLocal), composer);
                    T_2 style = ((z3_2) composer.consume(B3_2.a)).k;
                    // This is the only text call in the class that passes a modifier, and its last
                    // flag word is 65496, where every other styled call with a null second
                    // argument uses 65498.
                    j3_2.b(displayText, modifier, bodyColor, 0L, null, L0.i_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65496);
                }
                return y_2.a;
            }
            case 28: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title is read through getChildSlot() each pass, so a null child slot
                    // throws NullPointerException here.
                    String title = ((WriteOffPointsComponent) this.target).getChildSlot().getTitle();
                    T_2 style = ((z3_2) composer.consume(B3_2.a)).g;
                    L0.i_2 weight = L0.i_2.e;
                    j3_2.b(title, null, ChannelFactory.titleColor((c0_2) composer.consume(f0_2.a), composer), 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65498);
                }
                return y_2.a;
            }
            default: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This branch is reached by every variant outside 0 to 28. Variant 29 or -1,
                    // for example, both cast the target to RestaurantEventsDefaultComponent and
                    // throw ClassCastException here for any other type.
                    RestaurantEventsDefaultComponent component = (RestaurantEventsDefaultComponent) this.target;
                    String title = component.getTexts().getTitle();
                    long color = ((c0_2) composer.consume(f0_2.a)).n;
                    composer.startReplaceGroup(5004770);
                    boolean componentChanged = composer.changed(component);
                    Object onBack = composer.rememberedValue();
                    if (componentChanged || onBack == O.j_2.a) {
                        // ComponentActionReference appears only in this branch. It binds the
                        // default component and is described as RestaurantEventsComponent.goBack
                        // with descriptor goBack()V.
                        onBack = new ComponentActionReference(0, component, RestaurantEventsComponent.class, "goBack", "goBack()V", 0, 7);
                        composer.updateRememberedValue(onBack);
                    }
                    KFunction kFunction = (KFunction) onBack;
                    composer.endReplaceGroup();
                    TopBar.backTitleBar(null, title, (Function0) kFunction, false, color, composer, 3072, 1);
                }
                return y_2.a;
            }
        }
    }
}
