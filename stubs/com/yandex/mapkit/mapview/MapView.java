/*
 * onStart and onStop only set a flag, where MapKit's MapView starts and stops rendering the map.
 */
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.yandex.mapkit.map.MapWindow;

// Stand-in for Yandex MapKit's MapView: a plain view holding its map window and state. Draws nothing.
public class MapView extends FrameLayout {
    private final MapWindow mapWindow = new MapWindow();
    private boolean started;
    private boolean noninteractive;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapWindow getMapWindow() {
        return mapWindow;
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    public boolean isNoninteractive() {
        return noninteractive;
    }

    public void setNoninteractive(boolean value) {
        noninteractive = value;
    }
}
