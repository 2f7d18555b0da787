/*
 * Runs one handler of a ChangeProductComponent for a fixed product option when called with no
 * arguments, and defines the events a row button sends with its item. The integer given at
 * construction picks the handler, so one class serves the select, increase, decrease and remove
 * buttons. The event subclasses add no fields and differ only by type.
 */
package app.cart.ui3;

import arora.multiplatform.components.application.cart.cartItems.changeProduct.ChangeProductComponent;

import kotlin.jvm.functions.Function0;

import changeproduct.ChangeProductItem;
import feature.nomenclature.api.Option;

public final class ChangeProductAction implements Function0 {
    /**
     * Handler selector read on every invoke: 0 selects, 1 increases, 2 decreases, and any other
     * value removes the option.
     */
    public final int action;
    public final ChangeProductComponent component;
    public final Option option;

    public ChangeProductAction(ChangeProductComponent changeProductComponent, Option productOption, int i) {
        this.action = i;
        this.component = changeProductComponent;
        this.option = productOption;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.component.onOptionSelected(this.option);
                return sd.y_2.a;
            case 1:
                this.component.onOptionIncreased(this.option);
                return sd.y_2.a;
            case 2:
                this.component.onOptionDecreased(this.option);
                return sd.y_2.a;
            default:
                // Every code outside 0 to 2, negatives included, lands here, so a wrong code
                // removes the option instead of failing.
                this.component.onOptionRemoved(this.option);
                return sd.y_2.a;
        }
    }

    /** A row's button in the sheet (ChangeProductSection sends it to ChangeProductComponent.onEvent), with the row's product. */
    public abstract static class Event {
        public final ChangeProductItem item;

        /**
         * The package-private constructor means only classes in this package can subclass Event;
         * the four shown are final.
         */
        Event(ChangeProductItem item) {
            this.item = item;
        }
    }

    public static final class AddToCart extends Event {
        public AddToCart(ChangeProductItem item) {
            super(item);
        }
    }

    public static final class RemoveFromCart extends Event {
        public RemoveFromCart(ChangeProductItem item) {
            super(item);
        }
    }

    public static final class AddToFavorite extends Event {
        public AddToFavorite(ChangeProductItem item) {
            super(item);
        }
    }

    public static final class RemoveFromFavorite extends Event {
        public RemoveFromFavorite(ChangeProductItem item) {
            super(item);
        }
    }
}
