package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Polygon;

// Stand-in for Yandex MapKit's PolygonMapObject: its polygon and style, kept. Nothing is drawn.
public class PolygonMapObject extends MapObject {
    /**
     * Fixed here; MapKit's PolygonMapObject also has setGeometry.
     */
    private final Polygon geometry;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;

    PolygonMapObject(Polygon geometry) {
        this.geometry = geometry;
    }

    public Polygon getGeometry() {
        return geometry;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
