package com.yandex.mapkit;

import android.content.Context;

// Stand-in for Yandex MapKit's MapKitFactory: keeps the API key and locale; initialize needs the key
// first, as the real one does. No maps are fetched.
public final class MapKitFactory {
    private static volatile String apiKey;
    private static volatile String locale;
    private static volatile MapKit instance;

    private MapKitFactory() {}

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void setLocale(String value) {
        locale = value;
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static String getLocale() {
        return locale;
    }

    public static synchronized void initialize(Context context) {
        if (instance != null) return;
        if (apiKey == null) throw new AssertionError("MapKitFactory.setApiKey() should be called before MapKitFactory.initialize(context)");
        instance = new MapKit();
    }

    public static MapKit getInstance() {
        MapKit kit = instance;
        if (kit == null) throw new UnsatisfiedLinkError("MapKitFactory.initialize(context) was not called");
        return kit;
    }
}
