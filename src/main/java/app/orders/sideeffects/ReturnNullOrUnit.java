/*
 * Function1 whose result depends only on kind, not on its input: kind 0 returns null, and any
 * other kind returns Unit.
 */
package app.orders.sideeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReturnNullOrUnit implements Function1 {
	public static final ReturnNullOrUnit NULL_LAMBDA = new ReturnNullOrUnit(0);
	public final int kind;

	public ReturnNullOrUnit(final int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(final Object o) {
		switch (kind) {
			case 0:
				return null;
			default:
				return Unit.INSTANCE;
		}
	}
}
