/*
 * Continuation bound to one AndroidContentCaptureManager. When resumed, it keeps the incoming
 * value in result, sets the sign bit of resumeState, calls that manager's a with itself and
 * returns whatever a returns.
 */
package app.translation.visibility;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

import kotlinx.coroutines.channels.ChannelIterator;

import app.coroutines.internal.Continuation2;

public final class ViewAppearContinuation extends Continuation2 {
    public AndroidContentCaptureManager captureManager;
    public ChannelIterator iterator;
    public final AndroidContentCaptureManager manager;
    public Object result;
    public int resumeState;

    public ViewAppearContinuation(AndroidContentCaptureManager androidContentCaptureManager, Continuation2 continuation) {
        super(continuation);
        this.manager = androidContentCaptureManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so a resumeState of 1 becomes Integer.MIN_VALUE plus 1.
        this.resumeState |= Integer.MIN_VALUE;
        return this.manager.a(this);
    }
}
