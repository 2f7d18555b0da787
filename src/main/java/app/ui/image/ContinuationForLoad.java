/*
 * Holds the resume state for owner.a. When resumed, it records the result, sets the sign bit of
 * label, and calls owner.a(null, null, this) so the call resumes with this same object.
 */
package app.ui.image;

import app.ui.image.n_2;

public final class ContinuationForLoad extends yd.c {

    public A5.g_2 flow;
    public Object result;
    public int label;
    public final n_2 owner;

    public ContinuationForLoad(n_2 owner, yd.c continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, null, this);
    }
}
