/*
 * Holds one shared instance in INSTANCE; the class has no other members.
 */
package app.db.async;

public final class AsyncQueryResultHolder {
    public static final AsyncQueryResultHolder INSTANCE = new AsyncQueryResultHolder();
}
