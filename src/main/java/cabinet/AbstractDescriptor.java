package cabinet;

/**
 * Base type whose subclasses each return their own text from describe().
 */
public abstract class AbstractDescriptor {
    public abstract String describe();
}
