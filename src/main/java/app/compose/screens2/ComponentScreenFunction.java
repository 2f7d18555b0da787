/*
 * Routes one Compose render call to one of thirty renderers, chosen by an integer fixed when the
 * object is built. The constructor stores a change-flag value, the selector and a component
 * object. Later, invoke receives a Composer and an Integer, casts the stored component to the type
 * the selected renderer needs, and passes it on with the Composer and b_2.p applied to $$changed |
 * 1. All fields are final, so every call on one instance takes the same branch with the same
 * component and flag.
 */
package app.compose.screens2;

import androidx.compose.runtime.Composer;

import arora.multiplatform.components.application.cart.cartItems.changeProduct.ChangeProductComponent;
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent;
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent2;
import arora.multiplatform.components.application.cart.galvoNix.screen.GalvoNixScreenComponent;
import arora.multiplatform.components.application.cart.messages.ClientStateMessagesComponent;
import arora.multiplatform.components.application.cart.points.writeOffPoints.WriteOffPointsComponent;
import arora.multiplatform.components.application.cart.promoCode.PromoCodeComponent;
import arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent;
import arora.multiplatform.components.application.cart.recommendations.RecommendationsComponent;
import arora.multiplatform.components.application.contacts.deliveryZone.DefaultDeliveryZoneComponent;
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsDefaultComponent;
import arora.multiplatform.components.application.contacts.partnership.PartnershipSlotComponent;
import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent;
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent;
import arora.multiplatform.components.application.order.createOrder.callback.OrderCallbackComponent;
import arora.multiplatform.components.application.order.createOrder.comment.OrderCommentComponent;
import arora.multiplatform.components.application.order.createOrder.customerSection.OrderCustomerComponent;
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.defaultSelect.TimeSelectDefaultComponent;
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent;
import arora.multiplatform.components.application.order.createOrder.orderTypeSection.OrderTypeSectionComponent;
import arora.multiplatform.components.application.order.createOrder.paymentMethod.PaymentMethodComponent;
import arora.multiplatform.components.application.order.createOrder.paymentMethod.select.PaymentMethodSelectComponent;
import arora.multiplatform.components.application.order.createOrder.personCount.PersonCountComponent;
import arora.multiplatform.components.application.order.createOrder.priorityDelivery.slot.PriorityDeliverySlotComponent;
import arora.multiplatform.components.application.order.createOrder.receiveCheck.ReceiveCheckMethodComponent;

import app.random2.HalvesProductState;
import app.productdetails3.QuarterProductDetailsComponentImpl;
import app.cart.gift.GiftMultipleScreen;
import gift.GiftMultipleDefaultScreen;
import app.events.RestaurantEventsDefaultComponent;
import app.cart.ui3.ChangeProductSectionKt;
import gift.ranged.ui.GalvoNixScreenKt;
import order.CreateOrderComponent;
import callback.OrderCallbackScreen;
import app.ui.util.ComposeUtilsKt;
import app.order.comment.OrderCommentScreenKt;
import promocode.view.PromoCodeView;
import promocode.PromoCodeInputScreen;
import customer.OrderCustomerSection;
import cardui.RecommendationsSection;
import points.WriteOffPointsKt;
import app.compose.screens3.TimeSelectDefaultContentKt;
import app.compose.screens3.ComposeContent;
import app.checkout.paymentmethod.PaymentMethodScreen;
import app.checkout.paymentmethod.PaymentMethodSelectScreen;
import deliveryzone.DeliveryZoneScreen;
import ui.personcount.PersonCountScreenKt;
import restaurantevents.RestaurantEventsScreen;
import app.ui.priorityDelivery.PriorityDeliverySlotScreen;
import app.receiveCheck.view.ReceiveCheckMethodView;
import app.reservation.ui.ReservationSlotScreen;
import restaurants.OurRestaurantsScreen;
import ordertype.OrderTypeSectionScreen;
import reviews.ReviewsScreen;
import root.ComponentRootFactory;
import m1.a_2;
import h7.p_2;
import O.b_2;

import com.google.android.gms.internal.mlkit_vision_barcode.u_2;
import com.google.crypto.tink.internal.v_2;

import kotlin.jvm.functions.Function2;

import sd.y_2;

/**
 * Each call of invoke uses the Composer it is given but only the component and flags stored here,
 * so the object carries one pending render call.
 */
public final class ComponentScreenFunction implements Function2 {
    /**
     * Flag value that every branch forwards after OR-ing in 1, for example 6 becomes 7 and 7 stays
     * 7, before b_2.p is applied.
     */
    public final int $$changed;
    /**
     * Typed only as Object; each branch casts it, so it must be an instance of the type that the
     * branch chosen by classId expects, or the cast throws ClassCastException.
     */
    public final Object $component;
    // Selects which composable is rendered for the component
    public final int classId;

    /**
     * Called with the Composer as the first argument and a boxed Integer as the second; the result
     * is always y_2.a, whichever branch runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with ClassCastException before any
        // renderer runs.
        Composer composer = (Composer) obj;
        // The Integer is only dereferenced in each branch, through getClass or intValue, and its
        // value is never used, so a null second argument throws NullPointerException there.
        Integer intValue = (Integer) obj2;
        // Values 0 to 28 each map to one case; every other value, including negatives and anything
        // above 28, falls to the default branch and renders the reviews screen.
        switch (this.classId) {
            case 0:
                // Calling getClass has the same effect as intValue in the other branches: it makes
                // a null Integer throw before rendering starts.
                intValue.getClass();
                // Every branch uses the same flag expression, so changing how $$changed is
                // combined here means changing it in all thirty branches.
                CartViewModel.HalvesProductContent((HalvesProductState) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 1:
                intValue.getClass();
                GiftMultipleDefaultScreen.Content((GiftMultipleComponent2) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 2:
                intValue.intValue();
                GiftMultipleScreen.Content((GiftMultipleComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 3:
                intValue.getClass();
                // This branch and cases 5, 6 and 24 call helpers with short names, but their
                // arguments follow the same component, Composer and flag order as the named
                // screens.
                u_2.k((QuarterProductDetailsComponentImpl) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 4:
                intValue.intValue();
                GalvoNixScreenKt.RenderGalvoNixScreen((GalvoNixScreenComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 5:
                intValue.getClass();
                // Case 5 expects a ComponentRootFactory rather than a component type, so whatever
                // builds the object with selector 5 must pass that factory as the component.
                v_2.d((ComponentRootFactory) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 6:
                intValue.getClass();
                p_2.g((CreateOrderComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 7:
                intValue.intValue();
                ChangeProductSectionKt.ChangeProductSection((ChangeProductComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 8:
                intValue.intValue();
                OrderCallbackScreen.Content((OrderCallbackComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 9:
                intValue.intValue();
                ComposeUtilsKt.CartMessages((ClientStateMessagesComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 10:
                intValue.intValue();
                OrderCommentScreenKt.OrderCommentScreen((OrderCommentComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 11:
                intValue.intValue();
                PromoCodeInputScreen.Content((PromoCodeInputComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 12:
                intValue.intValue();
                PromoCodeView.PromoCodeContent((PromoCodeComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 13:
                intValue.intValue();
                OrderCustomerSection.Content((OrderCustomerComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 14:
                intValue.intValue();
                RecommendationsSection.RecommendationsSection((RecommendationsComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 15:
                intValue.intValue();
                WriteOffPointsKt.WriteOffPointsContent((WriteOffPointsComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 16:
                intValue.intValue();
                TimeSelectDefaultContentKt.TimeSelectDefaultContent((TimeSelectDefaultComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 17:
                intValue.intValue();
                // Cases 16 and 17 are the two time-selection renderers, for the default list and
                // for the range, and each expects its own component type.
                ComposeContent.timeSelectRange((TimeSelectRangeComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 18:
                intValue.intValue();
                PaymentMethodScreen.renderPaymentMethod((PaymentMethodComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 19:
                intValue.intValue();
                PaymentMethodSelectScreen.renderPaymentMethodSelect((PaymentMethodSelectComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 20:
                intValue.getClass();
                // Cases 20, 22 and 27 take the concrete default component classes instead of
                // interfaces, so a different implementation given with these selectors fails the
                // cast.
                DeliveryZoneScreen.Content((DefaultDeliveryZoneComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 21:
                intValue.intValue();
                PersonCountScreenKt.PersonCountScreen((PersonCountComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 22:
                intValue.getClass();
                RestaurantEventsScreen.Content((RestaurantEventsDefaultComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 23:
                intValue.intValue();
                PriorityDeliverySlotScreen.PriorityDeliverySlotContent((PriorityDeliverySlotComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 24:
                intValue.intValue();
                a_2.E((PartnershipSlotComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 25:
                intValue.intValue();
                ReceiveCheckMethodView.render((ReceiveCheckMethodComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 26:
                intValue.intValue();
                ReservationSlotScreen.Content((ReservationSlotComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 27:
                intValue.getClass();
                OurRestaurantsScreen.Content((OurRestaurantsDefaultComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            case 28:
                intValue.intValue();
                OrderTypeSectionScreen.Content((OrderTypeSectionComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
            // Catch-all branch: it is used for selector 29 and for any selector outside 0 to 28,
            // so a wrong selector shows up as a ClassCastException on ReviewsComponent rather than
            // as a missing case.
            default:
                intValue.intValue();
                ReviewsScreen.Content((ReviewsComponent) this.$component, composer, b_2.p(this.$$changed | 1));
                return y_2.a;
        }
    }

    /**
     * Parameter order differs from field order: the first int becomes $$changed and the second
     * becomes classId, so new ComponentScreenFunction(0, 12, c) renders the promo code view with
     * flag value 0 | 1 = 1.
     */
    public ComponentScreenFunction(int i, int i2, Object obj) {
        this.classId = i2;
        this.$component = obj;
        this.$$changed = i;
    }
}
