package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

// Stand-in for Yandex MapKit's PlacemarkMapObject: its point, kept. Nothing is drawn.
public class PlacemarkMapObject extends MapObject {
    private final Point geometry;

    PlacemarkMapObject(Point geometry) {
        this.geometry = geometry;
    }

    public Point getGeometry() {
        return geometry;
    }
}
