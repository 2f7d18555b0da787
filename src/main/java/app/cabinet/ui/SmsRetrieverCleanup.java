/*
 * Tears down SMS Retriever listening when the hosting lifecycle stops or the effect is disposed,
 * by unregistering the state's receiver and clearing the shared state.
 */
package app.cabinet.ui;

import android.content.Context;

import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

import app.compose2.RegistryLifecycleOwner;

import unnamed.SmsRetrieverReceiver;
import unnamed.SmsRetrieverState;

public final class SmsRetrieverCleanup implements LifecycleStopOrDisposeEffectResult {
    public final SmsRetrieverState retrieverState;

    public SmsRetrieverCleanup(RegistryLifecycleOwner owner, SmsRetrieverState retrieverState) {
        this.retrieverState = retrieverState;
    }

    @Override
    public final void runStopOrDisposeEffect() {
        SmsRetrieverState state = this.retrieverState;
        SmsRetrieverReceiver receiver = state.receiver;
        // Both receiver and context must be set before unregistering; after they are nulled below,
        // a second call skips this and only logs.
        if (receiver != null) {
            Context context = state.context;
            if (context != null) {
                context.unregisterReceiver(receiver);
            }
        }
        state.receiver = null;
        state.context = null;
        System.out.println((Object) "SMS Retriever stopped");
    }
}
