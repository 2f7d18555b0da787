/*
 * Process-wide singleton, created when the class loads, that pairs a new ClockSource with the main
 * thread's Looper. Both references stay fixed for its lifetime.
 */
package app.platform.compat;

import clock.ClockSource;

import android.os.Looper;

public final class MainLooperHolder {
    public static final MainLooperHolder instance = new MainLooperHolder(new ClockSource(), Looper.getMainLooper());
    public final ClockSource cache;
    public final Looper looper;

    public MainLooperHolder(ClockSource clockSource, Looper looper) {
        this.cache = clockSource;
        this.looper = looper;
    }
}
