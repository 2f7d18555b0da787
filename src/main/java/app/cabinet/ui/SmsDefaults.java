package app.cabinet.ui;

import composition.RestartableLambda;

public abstract class SmsDefaults {
    public static final RestartableLambda DEFAULT_CONFIG;

    static {
        // The shared router instance is wrapped once, when the class loads.
        StateContentRouter content = StateContentRouter.INSTANCE;
        // composable content, not tracked, with its group key
        DEFAULT_CONFIG = new RestartableLambda(content, false, -997558046);
    }
}
