/*
 * Runs one of five sheet actions on the same SheetViewModel, chosen by the kind given at
 * construction, and always returns Unit. Kinds 0 to 3 are matched exactly, and any other value
 * takes the write-off navigation branch.
 */
package app.checkout.screen;

import app.captcha.LambdaDispatcher;

import app.sheet.ChangeListener;
import app.sheet.ResultListener;
import app.sheet.SheetViewModel;

import app.di6.PhoneConstants;

import com.google.crypto.tink.internal.v_2;

import core.linkOpener.LinkOpener;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import mvi.store.clientState.ClientStateRefreshIntent;

import app.lang.Unit;

import app.cart.StateCallback;
import app.cart.CartCallback;

public final class RestaurantActionHandler implements Function0 {

    public final int kind;
    public final SheetViewModel owner;

    public RestaurantActionHandler(SheetViewModel sheetViewModel, int i) {
        this.kind = i;
        this.owner = sheetViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SheetViewModel sheetViewModel = this.owner;
        switch (this.kind) {
            case 0:
                // Kind 0 first passes the current state and a LambdaDispatcher built with 18 to
                // v_2.L. Only after that call returns does it ask the client state store to
                // refresh.
                v_2.L(sheetViewModel.getState(), new LambdaDispatcher(18));
                sheetViewModel.getClientStateStore().dispatch(ClientStateRefreshIntent.INSTANCE);
                return unit;
            case 1:
                // Kind 1 resolves the lazily created LinkOpener only when this branch runs, then
                // opens a fixed URL with it.
                sheetViewModel.getClass();
                String phonePrefix = PhoneConstants.PHONE_PREFIX;
                ((LinkOpener) ((Lazy) sheetViewModel.getLinkOpener()).getValue()).open("https://restaurant.example/");
                return unit;
            case 2:
                sheetViewModel.onDismiss();
                return unit;
            case 3:
                sheetViewModel.getSheetNavigation().navigate(new ChangeListener(1), new ResultListener(1));
                return unit;
            default:
                // Any kind outside 0 to 3, such as 4 or -1, ends here with a StateCallback of 2
                // and a CartCallback of 1.
                sheetViewModel.getTorveToComponent().getWriteOffEvents().navigate(new StateCallback(2), new CartCallback(1));
                return unit;
        }
    }
}
