/*
 * Immutable API options holding an enabled flag and a label, both copied from an InAppCompletion
 * at construction; DEFAULT has enabled set to false. Equality and hashing both use enabled and
 * label, so two instances with the same pair compare equal and hash alike.
 */
package auth.api;

import holders.InAppCompletion;

import common.EqualsHelper;

import com.google.android.gms.common.api.Api$ApiOptions;

import java.util.Arrays;

public final class SignInOptions implements Api$ApiOptions.Optional {

    public static final SignInOptions DEFAULT;

    public final boolean enabled;

    public final String label;

    static {
        InAppCompletion inAppCompletion = new InAppCompletion(8, false);
        inAppCompletion.enabled = Boolean.FALSE;
        DEFAULT = new SignInOptions(inAppCompletion);
    }

    public SignInOptions(InAppCompletion inAppCompletion) {
        // The source's enabled must be a non-null Boolean, or unboxing throws
        // NullPointerException.
        this.enabled = ((Boolean) inAppCompletion.enabled).booleanValue();
        this.label = (String) inAppCompletion.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        SignInOptions signInOptions = (SignInOptions) obj;
        return EqualsHelper.equal(null, null) && this.enabled == signInOptions.enabled && EqualsHelper.equal(this.label, signInOptions.label);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.label});
    }
}
