/*
 * Invokes one of two composables with a stored name and action, picked by kind: 0 goes to
 * TitledComposable.show and any other value to ClickLambda.show. Both branches set bit 0 on
 * changed and pass it through changedFlags before the call, then return Unit.
 */
package compose.lambdas;

import androidx.compose.runtime.Composer;

import app.product.detail.ClickLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposerHelpers;

import base.Unit;

public final class ComposableRunner implements Function2 {

    public final int kind;
    public final Function0 action;
    public final String name;
    public final int changed;

    public ComposableRunner(String name, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.name = name;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        // The second invoke argument is ignored; the Composer cast happens before the switch and
        // serves both branches.
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch(i) {
            case 0: {
                int updatedFlags = ComposerHelpers.changedFlags(this.changed | 1);
                TitledComposable.show(this.name, this.action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = ComposerHelpers.changedFlags(this.changed | 1);
                ClickLambda.show(this.name, this.action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
