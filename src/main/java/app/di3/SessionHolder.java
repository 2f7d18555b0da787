package app.di3;

/**
 * Holds one shared instance, created once when the class loads.
 */
public abstract class SessionHolder {

    public static final ng.a_2 session = new ng.a_2(false);
}
