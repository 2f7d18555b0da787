package app.coroutines;

import continuation.Continuation2;

public final class ResumableContinuation extends Continuation2 {
    public final CategoriesRepositoryImpl owner;
    public int label;
    public Object result;

    public ResumableContinuation(final CategoriesRepositoryImpl owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        final CategoriesRepositoryImpl owner = this.owner;
        // Hands this continuation back to getCategories, carrying label and result into the
        // resumed call.
        return owner.getCategories(this);
    }
}
