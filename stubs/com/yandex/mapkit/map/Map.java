package com.yandex.mapkit.map;

// Stand-in for Yandex MapKit's Map: holds its objects.
public class Map {
    private final MapObjectCollection mapObjects = new MapObjectCollection();

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }
}
