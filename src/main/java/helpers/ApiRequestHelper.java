package helpers;

/**
 * How many points the write-off takes: all it may (modes.DefaultMode) or the amount typed
 * (modes.CustomMode).
 */
public abstract class ApiRequestHelper {
}
