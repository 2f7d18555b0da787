package com.yandex.mapkit.map;

// Stand-in for Yandex MapKit's CameraListener.
public interface CameraListener {
    void onCameraPositionChanged(Map map, CameraPosition cameraPosition, CameraUpdateReason cameraUpdateReason, boolean finished);
}
