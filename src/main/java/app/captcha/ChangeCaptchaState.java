/*
 * Field-free value object whose instances are all equal to one another, all share the hash of
 * false, and all print as visible=false.
 */
package app.captcha;

public final class ChangeCaptchaState {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeCaptchaState)) {
            return false;
        }
        ((ChangeCaptchaState) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ChangeCaptchaState(visible=false)";
    }
}
