package com.yandex.mapkit.map;

// Stand-in for Yandex MapKit's Map: holds its objects and its camera position (move sets it).
public class Map {
    private final MapObjectCollection mapObjects = new MapObjectCollection();

    private CameraPosition cameraPosition = new CameraPosition(new com.yandex.mapkit.geometry.Point(0, 0), 10f, 0f, 0f);

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void move(CameraPosition position) {
        cameraPosition = position;
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }
}
