package com.yandex.mapkit;

// Stand-in for Yandex MapKit's MapKit: keeps whether it is started.
public final class MapKit {
    private volatile boolean started;

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
