/*
 * Supplies either a navigation action or a current store value for DishesForPointsComponentImpl,
 * chosen by kind. Kinds 0 and 1 fire onBackClicked or onCloseClicked and return Unit. Kind 2
 * returns the cart total as a Double, and any other kind returns the points from the user points
 * store state.
 */
package cabinet.dishes.lambdas;

import arora.multiplatform.components.application.cabinet.components.dishesForPoints.DishesForPointsComponentImpl;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import mvi.store.cart.CartStore;
import mvi.store.user.userPoints.UserPointsStore;

import base.Unit;

import cart.CartLine;

public final class StoreValueSupplier implements Function0 {

    public final int kind;
    public final DishesForPointsComponentImpl owner;

    public StoreValueSupplier(DishesForPointsComponentImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                this.owner.onBackClicked();
                return Unit.INSTANCE;
            }
            case 1: {
                this.owner.onCloseClicked();
                return Unit.INSTANCE;
            }
            case 2: {
                // Total cart price: sum of price times quantity over all lines.
                CartStore cartStore = this.owner.getCartStore();
                // The state is read once per invoke, so each call returns the total for the cart
                // as it is at that moment.
                Iterator iterator = ((CartStore.State) cartStore.getState().getValue()).getData().lines.iterator();
                double d = 0.0;
                while (iterator.hasNext()) {
                    CartLine cartLine = (CartLine) iterator.next();
                    // Quantity is widened to double before multiplying; lines priced 2.5 × 3 and
                    // 4.0 × 1 give 11.5, and an empty cart gives 0.0.
                    d += cartLine.price.amount * (double) cartLine.quantity;
                }
                return Double.valueOf(d);
            }
            default: {
                UserPointsStore userPointsStore = this.owner.getUserPointsStore();
                return ((UserPointsStore.State) userPointsStore.getState().getValue()).getData().points;
            }
        }
    }
}
