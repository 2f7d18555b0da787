/*
 * Back-press callback that reads its action from a MutableState on each press, so writing a new
 * Function0 to the state changes the action without re-registering; any other value type makes the
 * cast throw.
 */
package app.compose4;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ComposeBackPressedCallback extends OnBackPressedCallback {
    public final MutableState callbackState;

    public ComposeBackPressedCallback(boolean enabled, MutableState callbackState) {
        super(enabled);
        this.callbackState = callbackState;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        ((Function0) this.callbackState.getValue()).invoke();
    }
}
