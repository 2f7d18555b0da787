package com.yandex.mapkit.geometry;

// Stand-in for Yandex MapKit's Geometry, here made from a polygon.
public class Geometry {
    private final Polygon polygon;

    private Geometry(Polygon polygon) {
        this.polygon = polygon;
    }

    public static Geometry fromPolygon(Polygon polygon) {
        return new Geometry(polygon);
    }

    public Polygon getPolygon() {
        return polygon;
    }
}
