/*
 * Resumes FavoritesRepositoryImpl.removeFavorite as a suspended call, keeping its last result and
 * step label between suspensions.
 */
package app.favorites;

import coroutines.Continuation2;

public final class SecondStepContinuation extends Continuation2 {

    public final FavoritesRepositoryImpl owner;

    public Object result;
    public int label;

    public SecondStepContinuation(FavoritesRepositoryImpl owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resume before removeFavorite is re-entered
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeFavorite(null, this);
    }
}
