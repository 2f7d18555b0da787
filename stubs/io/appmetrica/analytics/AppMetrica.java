package io.appmetrica.analytics;

import android.content.Context;
import io.appmetrica.analytics.ecommerce.ECommerceEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Stand-in for AppMetrica's AppMetrica: keeps the activation config and every reported event in
// memory (events by name, e-commerce events as given). It sends nothing.
public final class AppMetrica {
    private static volatile AppMetricaConfig config;
    private static final List<Object> reports = new CopyOnWriteArrayList<>();

    private AppMetrica() {}

    public static void activate(Context context, AppMetricaConfig value) {
        config = value;
    }

    public static AppMetricaConfig getConfig() {
        return config;
    }

    public static void reportEvent(String eventName) {
        reports.add(eventName);
    }

    public static void reportECommerce(ECommerceEvent event) {
        reports.add(event);
    }

    public static List<Object> getReports() {
        return reports;
    }
}
