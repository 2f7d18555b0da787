/*
 * Provides one shared instance of a stackless exception whose stack trace is empty.
 */
package exceptions.silent;

public final class SilentException extends StacklessException {
    public static final SilentException INSTANCE;

    static {
        SilentException silentException = new SilentException();
        INSTANCE = silentException;
        // Needed because the parent records no trace, so getStackTrace reports this empty array.
        silentException.setStackTrace(StacklessException.EMPTY_STACK_TRACE);
    }
}
