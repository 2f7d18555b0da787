/*
 * Function2 that ignores both arguments and returns Unit for every kind, so kind never changes the
 * result.
 */
package app.orders.sideeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitLambda implements Function2 {
	public final int kind;

	public UnitLambda(final int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		switch (kind) {
			default:
				return Unit.INSTANCE;
			case 1:
				return Unit.INSTANCE;
		}
	}
}
