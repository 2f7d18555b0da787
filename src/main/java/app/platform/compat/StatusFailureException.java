/*
 * Final StatusException subtype that adds nothing beyond its Status.
 */
package app.platform.compat;

import com.google.android.gms.common.api.Status;

public final class StatusFailureException extends StatusException {
    public StatusFailureException(Status status) {
        super(status);
    }
}
