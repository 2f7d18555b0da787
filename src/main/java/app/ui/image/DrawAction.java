/*
 * Places its target at (0, 0) in the scope it is given. Mode 0 calls N_2.e, and every other mode
 * calls N_2.g.
 */
package app.ui.image;

import kotlin.jvm.functions.Function1;

import sd.y_2;

import x0.N_2;
import x0.O_2;

public final class DrawAction implements Function1 {

    public final int mode;
    public final O_2 target;

    public DrawAction(O_2 placeable, int mode) {
        this.mode = mode;
        this.target = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        N_2 placementScope = (N_2) obj;
        // Only 0 is matched exactly; every other mode value takes the default branch.
        switch (i) {
            case 0:
                N_2.e(placementScope, this.target, 0, 0);

                return y_2.a;
            default:
                N_2.g(placementScope, this.target, 0, 0);

                return y_2.a;
        }
    }
}
