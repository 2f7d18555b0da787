/*
 * One Function1 class whose behaviour is picked by a case code, with a single captured object used
 * by that case. Most cases check that the incoming state is not null, ignore it and return the
 * captured value as the replacement state. Other cases send the argument to a component, format a
 * type projection or a descriptor element as text, or fill a serial descriptor builder. Case 26
 * rebuilds a discount model, and case 28 swaps the active payment tab.
 */
package kotlin.jvm.internal;

import app.address2.AddressModel;

import arora.multiplatform.components.application.cabinet.components.dishesForPoints.DishesForPointsComponent;
import arora.multiplatform.components.application.cabinet.components.favorites.UserFavoritesComponent;
import arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent;
import arora.multiplatform.components.application.menu.component.discountAggregator.DiscountAggregatorComponent;
import arora.multiplatform.components.application.menu.component.discountAggregator.EnabledModel;
import arora.multiplatform.components.application.order.createOrder.developDonate.DevelopDonateComponent;
import arora.multiplatform.components.application.order.createOrder.paymentMethod.PaymentMethodComponent;

import banner.BannerState;
import card.CardState;
import app.payment.change.ChangeModel;
import app.payment.change.PaymentChangeComponent;
import app.common.IllegalBranchException;
import app.map.delivery.DeliveryZonesMapComponent;
import delivery.DeliveryZonesState;
import dialog.DialogState;
import discount.DiscountSelection;
import form.FormState;
import form.ReadyFormState;
import map.delivery.DeliveryLocation;
import lastorder.LastOrderModel;
import app.legal.PaymentSectionBase;
import app.legal.PaymentState;
import app.legal.Product2;
import app.legal.PaymentTabsState;
import panel.PanelState;
import app.ordertime.SectionState;
import sheet.SheetState;
import stream.StreamSession;
import app.order.timeselect.OrderTimeUiState;
import updates.StateUpdate;
import widget.WidgetState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import kotlinx.serialization.descriptors.SerialDescriptor;

import mvi.store.restaurant.discountAggregator.DiscountAggregatorStore;
import mvi.store.restaurant.discountAggregator.ShowReplaceDialogEffect;

import pe.V_2;
import pe.k0_2;
import pe.l0_2;

import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate;

public final class G_2 implements Function1 {
    /**
     * Case code that picks the branch in invoke; b is cast for that case, so a code paired with
     * the wrong kind of b fails with ClassCastException on invoke.
     */
    public final int a;
    public final Object b;

    public G_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        Object obj = p0;
        switch (this.a) {
            case 0: {
                // Case 0 renders one type argument, for example an OUT projection whose type
                // prints as String becomes "out String".
                KTypeProjection projection = (KTypeProjection) obj;
                Intrinsics.checkNotNullParameter(projection, "it");
                ((I_2) this.b).getClass();
                KVariance variance = projection.getVariance();
                String result;
                if (variance == null) {
                    // A projection without variance is the star projection.
                    result = "*";
                } else {
                    KType type = projection.getType();
                    // I_2.a(true) is used when the type is an I_2 and returns non-null; otherwise
                    // String.valueOf is used, which gives "null" for a null type.
                    I_2 typeReference = type instanceof I_2 ? (I_2) type : null;
                    if (typeReference == null || (result = typeReference.a(true)) == null) {
                        result = String.valueOf(type);
                    }
                    switch (variance) {
                        case INVARIANT:
                            break;
                        case IN:
                            result = "in ".concat(result);
                            break;
                        case OUT:
                            result = "out ".concat(result);
                            break;
                        default:
                            throw new IllegalBranchException(0);
                    }
                }
                return result;
            }
            case 1:
                return ((kotlin.text.j_2) this.b).i(((Integer) obj).intValue());
            case 2:
                // Cases 2, 3, 5, 6, 8, 9, 11, 12, 13, 14, 16, 17, 21, 22, 25, 27 and default all
                // follow this pattern: they reject a null state, then discard it and return the
                // captured b.
                Intrinsics.checkNotNullParameter((AddressModel) obj, "it");
                return (AddressModel) this.b;
            case 3:
                Intrinsics.checkNotNullParameter((OrderTimeUiState) obj, "it");
                return (OrderTimeUiState) this.b;
            case 4: {
                // Case 4 fills a polymorphic descriptor with two elements: "type", then "value".
                ne.a_2 buildSerialDescriptor = (ne.a_2) obj;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                SerialDescriptor typeDescriptor = k0_2.b;
                List emptyList = kotlin.collections.v_2.a;
                buildSerialDescriptor.a("type", typeDescriptor, emptyList, false);
                // The value element's name embeds the simple class name; for a class Foo it is
                // "kotlinx.serialization.Polymorphic<Foo>".
                buildSerialDescriptor.a("value", ld.j_2.e("kotlinx.serialization.Polymorphic<" + ((le.c) this.b).a.getSimpleName() + ">", ne.h.b, new SerialDescriptor[0]), emptyList, false);
                // The builder's b is replaced with the empty list after the elements are added.
                buildSerialDescriptor.b = emptyList;
                return sd.y_2.a;
            }
            case 5:
                Intrinsics.checkNotNullParameter((PanelState) obj, "it");
                return (PanelState) this.b;
            case 6:
                Intrinsics.checkNotNullParameter((LastOrderModel) obj, "it");
                return (LastOrderModel) this.b;
            case 7:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ((PromoCodeInputComponent) this.b).onTextChanged((String) obj);
                return sd.y_2.a;
            case 8:
                Intrinsics.checkNotNullParameter((SheetState) obj, "it");
                return (SheetState) this.b;
            case 9:
                Intrinsics.checkNotNullParameter((DialogState) obj, "it");
                return (DialogState) this.b;
            case 10:
                ((DevelopDonateComponent) this.b).onDonateChanged(((Boolean) obj).booleanValue());
                return sd.y_2.a;
            case 11:
                Intrinsics.checkNotNullParameter((CardState) obj, "it");
                return (CardState) this.b;
            case 12:
                Intrinsics.checkNotNullParameter((FormState) obj, "it");
                return (ReadyFormState) this.b;
            case 13:
                Intrinsics.checkNotNullParameter((SectionState) obj, "it");
                return (SectionState) this.b;
            case 14:
                Intrinsics.checkNotNullParameter((DishesForPointsComponent.Model) obj, "it");
                return (DishesForPointsComponent.Model) this.b;
            case 15: {
                DeliveryLocation polygon = (DeliveryLocation) obj;
                Intrinsics.checkNotNullParameter(polygon, "polygon");
                MapKitDelegate mapKitDelegate = ((DeliveryZonesMapComponent) this.b).mapDelegate;
                // When no map delegate is attached, the focus request is dropped without error.
                if (mapKitDelegate != null) {
                    mapKitDelegate.focusPolygon(polygon);
                }
                return sd.y_2.a;
            }
            case 16:
                Intrinsics.checkNotNullParameter((DeliveryZonesState) obj, "it");
                return (DeliveryZonesState) this.b;
            case 17:
                Intrinsics.checkNotNullParameter((ChangeModel) obj, "it");
                return (ChangeModel) this.b;
            case 18: {
                ne.a_2 buildSerialDescriptor = (ne.a_2) obj;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                List annotations = ((V_2) this.b).b;
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                buildSerialDescriptor.b = annotations;
                return sd.y_2.a;
            }
            case 19: {
                // Case 19 formats one element as "name: serialName"; an element "id" whose
                // descriptor is named "kotlin.Int" gives "id: kotlin.Int".
                int index = ((Integer) obj).intValue();
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.b;
                StringBuilder sb = new StringBuilder();
                sb.append(serialDescriptor.getElementName(index));
                sb.append(": ");
                sb.append(serialDescriptor.getElementDescriptor(index).getSerialName());
                return sb.toString();
            }
            case 20: {
                ne.a_2 buildClassSerialDescriptor = (ne.a_2) obj;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                // Case 20 adds first, second and third in that order, so their element indices are
                // 0, 1 and 2, taken from the serializer's a, b and c.
                l0_2 tripleSerializer = (l0_2) this.b;
                SerialDescriptor firstDescriptor = tripleSerializer.a.getDescriptor();
                List emptyList = kotlin.collections.v_2.a;
                buildClassSerialDescriptor.a("first", firstDescriptor, emptyList, false);
                buildClassSerialDescriptor.a("second", tripleSerializer.b.getDescriptor(), emptyList, false);
                buildClassSerialDescriptor.a("third", tripleSerializer.c.getDescriptor(), emptyList, false);
                return sd.y_2.a;
            }
            case 21:
                Intrinsics.checkNotNullParameter((UserFavoritesComponent.Model) obj, "it");
                return (UserFavoritesComponent.Model) this.b;
            case 22:
                Intrinsics.checkNotNullParameter((WidgetState) obj, "it");
                return (WidgetState) this.b;
            case 23:
                ((StreamSession) this.b).ioFailed = true;
                return sd.y_2.a;
            case 24: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // The typed text goes to the method selector's change component.
                PaymentChangeComponent changeComponent = ((PaymentMethodComponent) this.b).getMethodSelector();
                // Fails with NullPointerException here if the selector returns null.
                changeComponent.getClass();
                // The change component's model is updated before its events receive the same
                // text (which it saves).
                StateUpdate update = new StateUpdate(text, 19);
                com.google.crypto.tink.internal.v_2.L(changeComponent.getModel(), update);
                changeComponent.getEvents().tryEmit(text);
                return sd.y_2.a;
            }
            case 25:
                Intrinsics.checkNotNullParameter((DiscountAggregatorComponent.Model) obj, "it");
                return (DiscountAggregatorComponent.Model) this.b;
            case 26: {
                // Case 26 rebuilds every discount item with its label from the replace-dialog
                // effect, looked up by item id, and keeps the loading state and dialog flag.
                DiscountAggregatorComponent.Model model = (DiscountAggregatorComponent.Model) obj;
                Intrinsics.checkNotNullParameter(model, "it");
                // A model that is not an EnabledModel makes this cast throw.
                EnabledModel enabledModel = (EnabledModel) model;
                Iterable<DiscountSelection> items = enabledModel.getItems();
                ArrayList arrayList2 = new ArrayList(kotlin.collections.p_2.Y(items, 10));
                for (DiscountSelection discountSelection2 : items) {
                    // b must be a ShowReplaceDialogEffect; any other effect type throws here.
                    String str = (String) ((ShowReplaceDialogEffect) (DiscountAggregatorStore.Effect) this.b).getLabels().get(discountSelection2.getItemId());
                    // An item without a label in the effect gets an empty label instead of null.
                    if (str == null) {
                        str = "";
                    }
                    String itemId = discountSelection2.getItemId();
                    Intrinsics.checkNotNullParameter(itemId, "itemId");
                    String productId = discountSelection2.getProductId();
                    Intrinsics.checkNotNullParameter(productId, "productId");
                    String name = discountSelection2.getName();
                    Intrinsics.checkNotNullParameter(name, "name");
                    String newPrice = discountSelection2.getNewPrice();
                    Intrinsics.checkNotNullParameter(newPrice, "newPrice");
                    String oldPrice = discountSelection2.getOldPrice();
                    Intrinsics.checkNotNullParameter(oldPrice, "oldPrice");
                    String image = discountSelection2.getImage();
                    Intrinsics.checkNotNullParameter(image, "image");
                    // Every field except the label is copied from the old item, and the selected
                    // state is kept.
                    arrayList2.add(new DiscountSelection(itemId, productId, name, discountSelection2.getDescription(), newPrice, oldPrice, image, discountSelection2.getBadge(), str, discountSelection2.getSelected()));
                }
                return enabledModel.copy(arrayList2, enabledModel.getLoading(), enabledModel.getShowReplaceDialog());
            }
            case 27:
                Intrinsics.checkNotNullParameter((BannerState) obj, "it");
                return (BannerState) this.b;
            case 28: {
                // Case 28 keeps the tabs and payment system and makes b the active tab.
                PaymentState tabsModel = (PaymentState) obj;
                Intrinsics.checkNotNullParameter(tabsModel, "it");
                // A PaymentState that is not a PaymentTabsState makes this cast throw.
                PaymentTabsState tabsState = (PaymentTabsState) tabsModel;
                List tabs = tabsState.getTabs();
                Intrinsics.checkNotNullParameter(tabs, "tabs");
                PaymentSectionBase activeTab = (PaymentSectionBase) this.b;
                Intrinsics.checkNotNullParameter(activeTab, "activeTab");
                Product2 paymentSystem = tabsState.getPaymentSystem();
                Intrinsics.checkNotNullParameter(paymentSystem, "paymentSystem");
                return new PaymentTabsState(tabs, activeTab, paymentSystem);
            }
            default:
                // Every code above 28, and any negative code, reaches this branch.
                Intrinsics.checkNotNullParameter((PaymentState) obj, "it");
                return (PaymentState) this.b;
        }
    }
}
