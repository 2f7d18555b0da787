package app.dishes.ui;

import kotlin.jvm.functions.Function0;

import x.A_2;

public final class ScrollCheck implements Function0 {
    public final int kind;
    public final A_2 scrollState;

    public ScrollCheck(A_2 listState, int i) {
        this.kind = i;
        this.scrollState = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // kind 0 answers whether h() exceeds 3, so exactly 3 gives false. Any other kind
                // returns h() itself, boxed.
                return Boolean.valueOf(this.scrollState.h() > 3);
            default:
                return Integer.valueOf(this.scrollState.h());
        }
    }

}
