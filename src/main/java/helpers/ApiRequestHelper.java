package helpers;

/**
 * How many points the write-off takes: all it may (modes.DefaultMode) or the amount typed
 * (modes.CustomMode).
 */
public abstract class ApiRequestHelper {
    /** The icon of an order type's tab (tabs.TabItem): the order type items carry the type itself. */
    public static order.OrderType iconOf(order.OrderType type) {
        return type;
    }
}
