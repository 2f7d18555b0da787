/*
 * Final AccessRule subclass whose constructor only forwards its arguments to the parent
 * constructor.
 */
package access;

public final class DefaultAccessRule extends AccessRule {

    public DefaultAccessRule(boolean presentAllowed, boolean absentAllowed, AccessMode mode) {
        super(presentAllowed, absentAllowed, mode);
    }
}
