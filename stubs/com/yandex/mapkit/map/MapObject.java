package com.yandex.mapkit.map;

import java.util.concurrent.CopyOnWriteArrayList;

// Stand-in for Yandex MapKit's MapObject: its user data and tap listeners, kept.
public class MapObject {
    private volatile Object userData;
    private final CopyOnWriteArrayList<MapObjectTapListener> tapListeners = new CopyOnWriteArrayList<>();

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public void addTapListener(MapObjectTapListener listener) {
        tapListeners.add(listener);
    }
}
