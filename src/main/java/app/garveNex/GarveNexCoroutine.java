/*
 * Coroutine body that dispatches a GarveNexIntent to the presenter's lazily created GarveNexStore.
 * The intent carries the coroutine scope the body was started with.
 */
package app.garveNex;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import yd.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import kotlinx.coroutines.CoroutineScope;

import mvi.store.orderInfo.garveNex.GarveNexIntent;
import mvi.store.orderInfo.garveNex.GarveNexStore;

public final class GarveNexCoroutine extends SuspendLambda implements Function2 {
	public final GarveNexPresenter owner;
	public Object scope;

	public GarveNexCoroutine(final GarveNexPresenter owner, final Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
	}

	/**
	 * Each start gets a fresh instance, so one run's scope is never shared with another.
	 */
	@Override
	public final Continuation create(final Object value, final Continuation continuation) {
		final GarveNexCoroutine coroutine = new GarveNexCoroutine(owner, continuation);
		coroutine.scope = value;
		return coroutine;
	}

	/**
	 * Runs the body at once and returns Unit.
	 */
	@Override
	public final Object invoke(final Object value, final Object continuation) {
		final GarveNexCoroutine coroutine = (GarveNexCoroutine) create((CoroutineScope) value, (Continuation) continuation);
		final Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	/**
	 * Reading owner.storeLazy here creates the store on the first run. The body returns Unit on
	 * every path.
	 */
	@Override
	public final Object invokeSuspend(final Object result) {
		final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		x_2.i(result);
		((GarveNexStore) ((Lazy) owner.storeLazy).getValue())
			.dispatch(new GarveNexIntent((CoroutineScope) scope));
		return Unit.INSTANCE;
	}
}
