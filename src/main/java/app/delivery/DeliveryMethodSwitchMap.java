/*
 * Maps DeliveryMethod ordinals to 1, 2 and 3 for EMAIL, SMS and PRINT, leaving 0 for any other
 * constant. A constant missing at run time leaves its slot at 0 instead of failing class load.
 */
package app.delivery;

import app.delivery.DeliveryMethod;

public abstract class DeliveryMethodSwitchMap {
	public static final int[] $EnumSwitchMapping$0;

	static {
		final int[] iArr = new int[DeliveryMethod.values().length];

		try {
			iArr[DeliveryMethod.EMAIL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			iArr[DeliveryMethod.SMS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			iArr[DeliveryMethod.PRINT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = iArr;
	}
}
