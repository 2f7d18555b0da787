package access;

/**
 * Immutable rule made of two flags, which may not both be set, and an {@link AccessMode}.
 */
public class AccessRule {

    public static final DefaultAccessRule DEFAULT;
    static {
        // DEFAULT has neither flag set, so it always passes the both-set check in the constructor.
        DEFAULT = new DefaultAccessRule(false, false, AccessMode.PRESENT);
        new AccessRule(true, false, AccessMode.PRESENT);
        new AccessRule(false, true, AccessMode.PRESENT);
    }

    public final boolean presentAllowed;
    public final boolean absentAllowed;
    public final AccessMode mode;

    /**
     * Create a rule.
     *
     * @param presentAllowed true if presence check is permitted
     * @param absentAllowed  true if absence check is permitted
     * @param mode           enum mode describing the intended access semantics
     */
    public AccessRule(boolean presentAllowed, boolean absentAllowed, AccessMode mode) {
        this.presentAllowed = presentAllowed;
        this.absentAllowed = absentAllowed;
        this.mode = mode;
        // enforce none-of: both cannot be true
        if (presentAllowed && absentAllowed) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
