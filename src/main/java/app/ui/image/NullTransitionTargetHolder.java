/*
 * Holds one shared NullTransitionTarget, created when the class initializes.
 */
package app.ui.image;

public abstract class NullTransitionTargetHolder {

    public static final NullTransitionTarget nullTarget = new NullTransitionTarget();
}
