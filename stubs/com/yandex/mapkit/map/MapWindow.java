package com.yandex.mapkit.map;

// Stand-in for Yandex MapKit's MapWindow: holds its map.
public class MapWindow {
    private final Map map = new Map();

    public Map getMap() {
        return map;
    }
}
