package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

// Stand-in for Yandex MapKit's CameraPosition.
public class CameraPosition {
    private final Point target;
    private final float zoom;
    /**
     * Kept, but without getAzimuth or getTilt, which MapKit's CameraPosition offers.
     */
    private final float azimuth;
    private final float tilt;

    public CameraPosition(Point target, float zoom, float azimuth, float tilt) {
        this.target = target;
        this.zoom = zoom;
        this.azimuth = azimuth;
        this.tilt = tilt;
    }

    public float getZoom() {
        return zoom;
    }

    public Point getTarget() {
        return target;
    }
}
