/*
 * Adapts one of two static methods on r_2 to a FunctionWithThrowable over a LocationManager.
 * switching_field 0 selects r_2.b, and any other value selects r_2.a. Either one is called with
 * the stored provider and the argument cast to LocationManager.
 */
package data.location;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r_2;

public final class LocationManagerFunction implements FunctionWithThrowable {
    public final int switching_field;
    public final r_2 provider;

    public LocationManagerFunction(r_2 provider, int n) {
        this.switching_field = n;
        this.provider = provider;
    }

    @Override
    public final Object apply(Object obj) {
        return switch (switching_field) {
            case 0 -> r_2.b(provider, (LocationManager) obj);
            default -> r_2.a(provider, (LocationManager) obj);
        };
    }
}
