package com.yandex.mapkit.geometry;

import java.util.List;

// Stand-in for Yandex MapKit's LinearRing.
public class LinearRing {
    private final List<Point> points;

    public LinearRing(List<Point> points) {
        this.points = points;
    }

    public List<Point> getPoints() {
        return points;
    }
}
