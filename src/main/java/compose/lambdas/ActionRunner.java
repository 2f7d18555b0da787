/*
 * Wraps a LegalInformationDetails navigation call as a no-argument action: kind 0 calls
 * onBackClicked, any other kind calls onCloseClicked, and both return Unit.
 */
package compose.lambdas;

import app.legal.LegalInformationDetails;

import kotlin.jvm.functions.Function0;

import base.Unit;

public final class ActionRunner implements Function0 {

    public final int kind;
    public final LegalInformationDetails target;

    /**
     * The target is captured here and used on every invoke.
     */
    public ActionRunner(LegalInformationDetails target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                this.target.onBackClicked();
                return Unit.INSTANCE;
            }
            default: {
                this.target.onCloseClicked();
                return Unit.INSTANCE;
            }
        }
    }
}
