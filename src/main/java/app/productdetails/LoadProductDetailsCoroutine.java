package app.productdetails;

import mvi.store.nomenclature.productDetails.GetProduct;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that asks the product details store to fetch the presenter's product.
 */
public final class LoadProductDetailsCoroutine extends yd.g_2 implements Function2 {
    public final ProductDetailsComponent presenter;

    public LoadProductDetailsCoroutine(ProductDetailsComponent productDetailsComponent, Continuation continuation) {
        super(2, continuation);
        this.presenter = productDetailsComponent;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadProductDetailsCoroutine(this.presenter, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadProductDetailsCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(sd.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xd.a_2 suspended = xd.a_2.COROUTINE_SUSPENDED;
        kotlin.text.x_2.i(obj);
        // The presenter's fields are read when this runs, not when the coroutine was created, so
        // the current productId and apiType are the ones sent; the load runs in the presenter's scope.
        this.presenter.getProductDetailsStore().dispatch(new GetProduct(this.presenter.getProductId(), this.presenter.getApiType(), this.presenter.getScope()));
        return sd.y_2.a;
    }
}
