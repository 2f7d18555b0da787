/*
 * Collects favorites-store effects for the product details presenter and forwards a toggle result
 * only when it disagrees with the favorite flag in the presenter's current ProductData state. Any
 * effect that is not a ToggleFavoritesResult throws IllegalBranchException.
 */
package app.productdetails;

import app.cart3.InvokeDispatcher;
import app.common.IllegalBranchException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.user.favorites.FavoritesStore;
import mvi.store.user.favorites.ToggleFavoritesResult;

public final class FavoritesEffectCollector implements FlowCollector {
    public final ProductDetailsComponent presenter;

    public FavoritesEffectCollector(ProductDetailsComponent productDetailsComponent) {
        this.presenter = productDetailsComponent;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        FavoritesStore.Effect effect = (FavoritesStore.Effect) obj;
        if (!(effect instanceof ToggleFavoritesResult)) {
            throw new IllegalBranchException(0);
        }
        // If the state is not ProductData, the effect is dropped without any action; this check
        // also guards the casts below.
        if (this.presenter.stateFlow.getValue() instanceof ProductData) {
            // For example, isFavorite true against a stored favorite of false launches the action,
            // while true against true does nothing.
            boolean isFavorite = ((ToggleFavoritesResult) effect).isFavorite;
            CartStateBase state = (CartStateBase) this.presenter.stateFlow.getValue();
            // Only react when the favorite flag actually changed.
            if (isFavorite != ((ProductData) state).favorite) {
                this.presenter.launchAction(new InvokeDispatcher(27, effect));
            }
        }
        return sd.y_2.a;
    }
}
