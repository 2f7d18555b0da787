package com.yandex.mapkit.map;

// Stand-in for Yandex MapKit's CameraUpdateReason.
public enum CameraUpdateReason {
    GESTURES,
    APPLICATION
}
