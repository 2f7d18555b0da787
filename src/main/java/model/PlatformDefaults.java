/*
 * Fixes ANDROID as the shared default platform value.
 */
package model;

public abstract class PlatformDefaults {
    public static final Platform DEFAULT_PLATFORM;
    static {
        DEFAULT_PLATFORM = Platform.ANDROID ;
    }
}
