/*
 * Timer task whose kind picks its action. Kind 0 calls TimerCallbacks.onTimer with two null
 * arguments. Any other kind reads a WebView from v_2.n and, if one is there, posts a runnable
 * built from the target and this task to that view's message queue.
 */
package app.galvenor;

import android.view.View;
import android.webkit.WebView;

import app.callbacks.TimerCallbacks;

import cloud.galvenor.mobile_sdk.inapp.presentation.view.v_2;

import java.util.TimerTask;

public final class DeferredTask extends TimerTask {
    public final Object target;
    public final int kind;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TimerCallbacks.onTimer.invoke(null, null);
                break;
            default:
                View view = (WebView) v_2.n.get();
                // When the reference yields no view, the run ends without doing anything.
                if (view != null) {
                    view.post(new com.google.common.util.concurrent.b_2(15, (v_2) this.target, this));
                    break;
                }
                break;
        }
    }
}
