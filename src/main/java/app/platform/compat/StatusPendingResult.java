/*
 * Pending result pinned to a single Status.
 */
package app.platform.compat;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public final Status status;

    public StatusPendingResult(Status status) {
        super(null);
        this.status = status;
    }

    /**
     * Ignores the status argument and always returns the one given to the constructor. This works
     * because Status is itself a Result.
     */
    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final Result createFailedResult(Status status) {
        return this.status;
    }
}
