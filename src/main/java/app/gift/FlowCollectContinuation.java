/*
 * Resumes StateMapper.emit as a suspended call, holding its last result, step label and the flow
 * collector it works with across suspensions.
 */
package app.gift;

import app.ui.screens.StateMapper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import coroutines.Continuation2;

public final class FlowCollectContinuation extends Continuation2 {

    public final StateMapper owner;

    public Object result;
    public int label;
    public FlowCollector collector;

    public FlowCollectContinuation(StateMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags a resume before emit is called again with this same
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
