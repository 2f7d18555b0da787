/*
 * Checked exception wrapping a Status. Its message joins two status fields with ": " and treats a
 * null second field as an empty string.
 */
package app.platform.compat;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.a + ": " + (status.b == null ? "" : status.b));
        this.status = status;
    }
}
