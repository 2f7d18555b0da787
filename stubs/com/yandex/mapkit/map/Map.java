package com.yandex.mapkit.map;

// Stand-in for Yandex MapKit's Map: holds its objects, its camera position (move sets it), its
// gesture switches and its camera listeners.
public class Map {
    private final MapObjectCollection mapObjects = new MapObjectCollection();

    private CameraPosition cameraPosition = new CameraPosition(new com.yandex.mapkit.geometry.Point(0, 0), 10f, 0f, 0f);

    private boolean rotateGesturesEnabled = true;

    private boolean tiltGesturesEnabled = true;

    private final java.util.List<CameraListener> cameraListeners = new java.util.ArrayList<>();

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean value) {
        rotateGesturesEnabled = value;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public void setTiltGesturesEnabled(boolean value) {
        tiltGesturesEnabled = value;
    }

    /**
     * Kept strongly here, unlike MapKit's weak references.
     */
    public void addCameraListener(CameraListener listener) {
        cameraListeners.add(listener);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Only stores the position; MapKit would also notify the camera listeners.
     */
    public void move(CameraPosition position) {
        cameraPosition = position;
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }
}
