/*
 * Wraps a no-argument function so it can be passed on as a Function0. invoke calls perform, which
 * runs the wrapped action once, and then returns y_2.a in place of whatever the action returned.
 * The kind value picks a branch in perform, but every branch, default included, makes the same
 * call, so any int behaves the same way.
 */
package app.dishes.callbacks;

import kotlin.jvm.functions.Function0;

import sd.y_2;

public final class DelegatingAction implements Function0 {
    /**
     * The wrapped function. perform calls it with no null check, so a null action throws
     * NullPointerException on the first invoke.
     */
    public final Function0 action;
    /**
     * Branch selector, fixed at construction. Values 0 to 28 each have their own case, and
     * anything else, negatives included, goes to default, with identical effect.
     */
    public final int kind;

    public DelegatingAction(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    /**
     * The action's own return value is discarded, so callers always receive y_2.a.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        perform();
        return y_2.a;
    }

    /**
     * Each case from 0 through 28, and default, calls action.invoke() once and returns, so kind
     * never changes the outcome. A new kind value needs no new case unless it is meant to behave
     * differently.
     */
    private void perform() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
                return;
            case 2:
                this.action.invoke();
                return;
            case 3:
                this.action.invoke();
                return;
            case 4:
                this.action.invoke();
                return;
            case 5:
                this.action.invoke();
                return;
            case 6:
                this.action.invoke();
                return;
            case 7:
                this.action.invoke();
                return;
            case 8:
                this.action.invoke();
                return;
            case 9:
                this.action.invoke();
                return;
            case 10:
                this.action.invoke();
                return;
            case 11:
                this.action.invoke();
                return;
            case 12:
                this.action.invoke();
                return;
            case 13:
                this.action.invoke();
                return;
            case 14:
                this.action.invoke();
                return;
            case 15:
                this.action.invoke();
                return;
            case 16:
                this.action.invoke();
                return;
            case 17:
                this.action.invoke();
                return;
            case 18:
                this.action.invoke();
                return;
            case 19:
                this.action.invoke();
                return;
            case 20:
                this.action.invoke();
                return;
            case 21:
                this.action.invoke();
                return;
            case 22:
                this.action.invoke();
                return;
            case 23:
                this.action.invoke();
                return;
            case 24:
                this.action.invoke();
                return;
            case 25:
                this.action.invoke();
                return;
            case 26:
                this.action.invoke();
                return;
            case 27:
                this.action.invoke();
                return;
            case 28:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
