/*
 * A coroutine body that asks the discount aggregator store to select the discount item paired with
 * the held product. When getDiscountProductId returns null nothing is dispatched, so a product
 * without a discount leaves the store untouched. create copies state and presenter onto a fresh
 * instance, and invoke runs it at once.
 */
package app.productdetails;

import mvi.store.restaurant.discountAggregator.SelectItemIntent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowDiscountCoroutine extends yd.g_2 implements Function2 {
    public final ProductData state;
    public final ProductDetailsComponent presenter;

    public ShowDiscountCoroutine(ProductData productData, ProductDetailsComponent productDetailsComponent, Continuation continuation) {
        super(2, continuation);
        this.state = productData;
        this.presenter = productDetailsComponent;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ShowDiscountCoroutine(this.state, this.presenter, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowDiscountCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(sd.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xd.a_2 suspended = xd.a_2.COROUTINE_SUSPENDED;
        kotlin.text.x_2.i(obj);
        String str = this.state.getDiscountProductId();
        // The intent carries the product's own id first and the discount product id second; both
        // come from the ProductData captured at construction, not from the presenter's current
        // state.
        if (str != null) {
            this.presenter.getDiscountAggregatorStore().dispatch(new SelectItemIntent(this.state.getProduct().getId(), str));
        }
        return sd.y_2.a;
    }
}
