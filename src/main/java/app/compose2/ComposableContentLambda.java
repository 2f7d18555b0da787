/*
 * Packs a call that takes a Composer into a reusable two-argument function object, picking the
 * target by an integer kind. The constructor stores the kind, two arguments and a set of changed
 * flags. When the object is invoked with a Composer and an Integer, invoke casts the stored
 * arguments to the types its chosen target expects. It then calls that target with the composer
 * and with flags derived from the stored ones. Kinds 0 through 28 each have their own target,
 * every other value goes to ClearCartButton, and all paths return Unit.INSTANCE.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import app.core.Unit;
import app.legal.PaymentSection;
import app.menu.page.DefaultMenuPageComponent;
import app.menu.page.MenuNavigationContext;
import arora.multiplatform.components.application.menu.productDetails.quarter.QuarterProductDetailsComponent;
import app.random2.HalvesProductState;
import app.random2.ProductHeaderState;
import app.text.model.LinkString;
import lastorder.LastOrderData;
import runtime.ComposerHelpers;

import arora.multiplatform.components.application.cabinet.components.address.UserAddressComponent;
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsButtonComponent;
import arora.multiplatform.components.application.cabinet.components.garveNex.GarveNexComponent;
import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent;
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.DeleteProfileSlotComponent;
import arora.multiplatform.components.application.cart.clearCartButton.ClearCartButtonComponent;
import arora.multiplatform.components.application.features.order.orderDetails.dalveTo.DalveToComponent;
import arora.multiplatform.components.application.maps.deliveryZones.DeliveryZonesOnMapComponent;
import arora.multiplatform.components.application.menu.component.gift.MenuGiftComponent;
import arora.multiplatform.components.application.menu.component.menu.search.filters.SearchFiltersComponent;
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent;
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent;
import arora.multiplatform.components.application.menu.component.menuHeaderButton.MenuHeaderButtonComponent;
import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.guest.GuestQRAuthComponent;
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent;
import arora.multiplatform.components.application.order.createOrder.developDonate.DevelopDonateComponent;

import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    /**
     * Picks the branch in invoke; it is never range-checked, so any value outside 0 to 28,
     * negatives included, runs the default ClearCartButton branch.
     */
    public final int kind;
    /**
     * First argument for the chosen target; its required runtime type depends on kind, for example
     * a LifecycleOwner for kind 0, a String for kind 6 and a Modifier for kind 8.
     */
    public final Object first;

    /**
     * Second argument for the chosen target, also typed by kind: a Function1 for kind 0, a
     * Modifier for kind 1 and a HashSet for kind 16.
     */
    public final Object second;

    /**
     * Flags fixed at construction; invoke passes these on, with bit 0 set, and takes no flags from
     * its own arguments.
     */
    public final int changedFlags;

    /**
     * Argument order is flags, kind, first, second, which differs from the field order. The caller
     * must pair kind with a first and a second of the types its branch casts to, since nothing is
     * checked until invoke runs.
     */
    public ComposableContentLambda(int changedFlags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Both parameters are cast before the switch, so a composerArg that is not a Composer, or a
     * changed that is not an Integer, throws ClassCastException even for a valid kind.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // Bit 0 is ORed in before ComposerHelpers.updateChangedFlags runs: stored flags 6 become
        // 7, and stored flags 7 stay 7. The result is computed once and shared by every branch.
        int updatedFlags = ComposerHelpers.updateChangedFlags(this.changedFlags | 1);
        // Each branch casts first and second while building the call's arguments, so a mismatched
        // type throws ClassCastException before the target runs.
        switch (i) {
            case 0:
                LifecycleOwner owner = (LifecycleOwner) this.first;
                address.editor.ui.AddressEditorKt.AddressEditorScreen(owner, (Function1) this.second, composer, updatedFlags);
                break;
            // Kinds 1, 2, 5, 7, 10, 14, 24, 27 and 28 share one shape: an object in first and a
            // Modifier in second.
            case 1:
                app.navigation.NavigationComponent component = (app.navigation.NavigationComponent) this.first;
                app.navigation.AppNavigationKt.ScaffoldContent(component, (androidx.compose.ui.Modifier) this.second, composer, updatedFlags);
                break;
            case 2:
                app.localization3.LocalizationHostEight settingsComponent = (app.localization3.LocalizationHostEight) this.first;
                app.settings.SettingsSheetKt.BottomSheetContent(settingsComponent, (androidx.compose.ui.Modifier) this.second, composer, updatedFlags);
                break;
            case 3:
                actionbuttons.ActionButton state = (actionbuttons.ActionButton) this.first;
                app.holder.CommonUtils.IconButtonItem(state, (Function1) this.second, composer, updatedFlags);
                break;
            // Kinds 4, 17, 18, 19, 20 and the default branch expect a Function0 in second, while
            // kinds 0, 3 and 21 expect a Function1.
            case 4:
                LinkString state1 = (LinkString) this.first;
                app.holder.CommonUtils.ClickableLabel(state1, (Function0) this.second, composer, updatedFlags);
                break;
            case 5:
                MenuNavigationContext context = (MenuNavigationContext) this.first;
                app.menu.page.ProductDetailsEntryKt.ProductDetailsEntry(context, (androidx.compose.ui.Modifier) this.second, composer, updatedFlags);
                break;
            case 6:
                String str = (String) this.first;
                com.google.crypto.tink.internal.v_2.b(str, (NotificationsButtonComponent) this.second, composer, updatedFlags);
                break;
            case 7:
                DeliveryZonesOnMapComponent component1 = (DeliveryZonesOnMapComponent) this.first;
                app.maps.DeliveryZonesOnMapKt.DeliveryZonesOnMap(component1, (androidx.compose.ui.Modifier) this.second, composer, updatedFlags);
                break;
            // Kinds 8, 9, 13 and 15 reverse the usual order, with the Modifier in first and the
            // object in second, so building one of them with the arguments swapped fails at the
            // cast.
            case 8:
                androidx.compose.ui.Modifier stateSetEntryModifier = (androidx.compose.ui.Modifier) this.first;
                app.ui.CharUtils.UserAddress(stateSetEntryModifier, (UserAddressComponent) this.second, composer, updatedFlags);
                break;
            case 9:
                androidx.compose.ui.Modifier stateSetEntryModifier1 = (androidx.compose.ui.Modifier) this.first;
                app.ui.gift.MenuGiftComposableKt.showGiftCard(stateSetEntryModifier1, (MenuGiftComponent) this.second, composer, updatedFlags);
                break;
            case 10:
                GuestQRAuthComponent component2 = (GuestQRAuthComponent) this.first;
                androidx.compose.ui.Modifier evleRixModifier = (androidx.compose.ui.Modifier) this.second;
                evlerix.ui.GuestEvleRixComposables.renderGuestEvleRix(component2, evleRixModifier, composer, updatedFlags);
                break;
            // This branch returns Unit.INSTANCE directly instead of breaking, which gives the same
            // result as the shared return at the end.
            case 11:
                PaymentSection paymentSection = (PaymentSection) this.first;
                app.model.list.PaymentRulesSection.showPaymentRules(paymentSection, (app.legal.Product2) this.second, composer, updatedFlags);
                return Unit.INSTANCE;
            case 12:
                OrderDestinationComponent lastOrderComponent = (OrderDestinationComponent) this.first;
                app.menu.headerbutton.OrderDestinationHeaderKt.OrderDestinationHeader(lastOrderComponent, (MenuHeaderButtonComponent) this.second, composer, updatedFlags);
                break;
            case 13:
                androidx.compose.ui.Modifier stateSetEntryModifier2 = (androidx.compose.ui.Modifier) this.first;
                app.graph.AppGraph.GarveNex(stateSetEntryModifier2, (GarveNexComponent) this.second, composer, updatedFlags);
                break;
            case 14:
                address.editor.AddressEditor editor = (address.editor.AddressEditor) this.first;
                app.address.AddressEditorPanelKt.AddressEditorPanel(editor, (androidx.compose.ui.Modifier) this.second, composer, updatedFlags);
                break;
            case 15:
                androidx.compose.ui.Modifier stateSetEntryModifier3 = (androidx.compose.ui.Modifier) this.first;
                app.points.ui.PointsItemKt.PointsItem(stateSetEntryModifier3, (model.PointsHistoryItem) this.second, composer, updatedFlags);
                break;
            // Second must be a HashSet itself; any other Set implementation fails the cast, and
            // the set's element type is not checked here.
            case 16:
                app.selection.SelectionSource listModifier = (app.selection.SelectionSource) this.first;
                HashSet achievedIds = (HashSet) this.second;
                app.compose.BackTopBar.SelectionList(listModifier, achievedIds, composer, updatedFlags);
                break;
            case 17:
                ChangeGenderSlotComponent changeGenderSlotComponent = (ChangeGenderSlotComponent) this.first;
                app.profile.ChangeGenderSlotScreen.render(changeGenderSlotComponent, (Function0) this.second, composer, updatedFlags);
                break;
            case 18:
                DeleteProfileSlotComponent messagesComponent = (DeleteProfileSlotComponent) this.first;
                app.profile.DeleteProfileSlotScreen.render(messagesComponent, (Function0) this.second, composer, updatedFlags);
                break;
            case 19:
                LastOrderData state2 = (LastOrderData) this.first;
                app.ui.card.LastOrderScreen.orderDetailsButton(state2, (Function0) this.second, composer, updatedFlags);
                break;
            case 20:
                SearchFiltersComponent component3 = (SearchFiltersComponent) this.first;
                app.common.ui.SearchFiltersPanel.Content(component3, (Function0) this.second, composer, updatedFlags);
                break;
            // The List is raw, so this cast checks only that first is a List, not what it holds.
            case 21:
                List menuTagEntries = (List) this.first;
                app.common.ui.MenuTagsPanel.Content(menuTagEntries, (Function1) this.second, composer, updatedFlags);
                break;
            // Kinds 22 and 23 both take a DefaultMenuPageComponent in first and differ only in the
            // menu component expected in second.
            case 22:
                final DefaultMenuPageComponent defaultComponent = (DefaultMenuPageComponent) this.first;
                final SinglePageMenuComponent component5 = (SinglePageMenuComponent) this.second;
                app.ui.CharUtils.SinglePageMenu(defaultComponent, component5, composer, updatedFlags);
                break;
            case 23:
                DefaultMenuPageComponent defaultComponent1 = (DefaultMenuPageComponent) this.first;
                app.dishes.ui.MenuCategoriesContainer.MenuCategoriesContent(defaultComponent1, (MenuCategoriesComponent) this.second, composer, updatedFlags);
                break;
            case 24:
                gallery.GalleryItem item = (gallery.GalleryItem) this.first;
                androidx.compose.ui.Modifier baseModifier = (androidx.compose.ui.Modifier) this.second;
                androidx.media3.common.audio.b_2.i(item, baseModifier, composer, updatedFlags);
                break;
            // Kinds 25 and 26 carry two state or component objects, with no Modifier or callback.
            case 25:
                ProductHeaderState productHeaderState = (ProductHeaderState) this.first;
                HalvesProductState product = (HalvesProductState) this.second;
                app.holder.CommonUtils.ScreenContent(productHeaderState, product, composer, updatedFlags);
                break;
            case 26:
                app.productdetails3.ProductDetailsTwoState lastImageUrl = (app.productdetails3.ProductDetailsTwoState) this.first;
                QuarterProductDetailsComponent component6 = (QuarterProductDetailsComponent) this.second;
                app.productdetails3.ui.QuarterProductDetailsKt.QuarterProductDetails(lastImageUrl, component6, composer, updatedFlags);
                break;
            case 27:
                DalveToComponent component7 = (DalveToComponent) this.first;
                app.courier.DalveToKt.DalveTo(component7, (androidx.compose.ui.Modifier) this.second, composer, updatedFlags);
                break;
            case 28:
                ni.DevelopDonateSection.DevelopDonateSection((DevelopDonateComponent) this.first, (androidx.compose.ui.Modifier) this.second, composer, updatedFlags);
                break;
            // Any kind not listed above lands here, and it still needs a ClearCartButtonComponent
            // and a Function0, or the casts throw.
            default:
                ClearCartButtonComponent component4 = (ClearCartButtonComponent) this.first;
                app.cart.ClearCartButtonKt.ClearCartButton(component4, (Function0) this.second, composer, updatedFlags);
                break;
        }
        // Every branch that breaks ends here, so invoke yields Unit.INSTANCE for each kind.
        return Unit.INSTANCE;
    }
}
