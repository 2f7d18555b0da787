/*
 * Base for checked exceptions that skip stack capture, with a shared empty trace array and a flag
 * telling whether tests run under Surefire.
 */
package exceptions.silent;

public abstract class StacklessException extends Exception {
    /**
     * Read once at class load: true when the surefire.test.class.path system property is set.
     */
    public static final boolean runningInSurefire = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Returning null without calling super skips the stack walk that Throwable's constructor
        // would start.
        return null;
    }
}
