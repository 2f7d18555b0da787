package app.cart.ui3;

import arora.multiplatform.components.application.cart.cartItems.changeProduct.ChangeProductComponent;

import kotlin.jvm.functions.Function0;

import options.ProductOption;

public final class ChangeProductAction implements Function0 {
    public final int action;
    public final ChangeProductComponent component;
    public final ProductOption option;

    public ChangeProductAction(ChangeProductComponent changeProductComponent, ProductOption productOption, int i) {
        this.action = i;
        this.component = changeProductComponent;
        this.option = productOption;
    }

    @Override
    public final Object invoke() {
        // Code 0 selects, 1 increases and 2 decreases the option; any other code, including a
        // negative one, removes it.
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
                this.component.onOptionRemoved(this.option);
                return sd.y_2.a;
        }
    }
}
