/*
 * Forwards each launch call to whatever launcher the shared ActivityResultHolder holds at the
 * moment of the call.
 */
package app.compose4;

import androidx.activity.result.f_2;
import androidx.compose.runtime.MutableState;

public final class ActivityLauncherWrapper extends r0.c {
    public final ActivityResultHolder launcherHolder;
    public final MutableState launcherState;

    public ActivityLauncherWrapper(ActivityResultHolder launcherHolder, MutableState launcherState) {
        this.launcherHolder = launcherHolder;
        this.launcherState = launcherState;
    }

    @Override
    public void launch(Object obj) {
        f_2 launcher = this.launcherHolder.launcher;
        // The holder field is read on every call, so a launcher assigned after construction is
        // used; calling before it is assigned throws rather than dropping the input.
        if (launcher != null) {
            launcher.D(obj);
        } else {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
