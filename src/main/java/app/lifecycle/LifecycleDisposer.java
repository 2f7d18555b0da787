/*
 * Ties a ComponentScope to an Essenty lifecycle. Every callback is empty except onDestroy, which
 * cancels the scope with a null cause. Register it with the lifecycle whose end should end the
 * scope's work; the other callbacks, including onStop, do nothing to the scope.
 */
package app.lifecycle;

import com.arkivanov.essenty.lifecycle.Lifecycle;

import dispatch.ScopeFunctions;

import scopes.ComponentScope;

public final class LifecycleDisposer implements Lifecycle.Callbacks {
    public final ComponentScope scope;

    @Override // com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks
    public final void onResume() {
    }

    @Override // com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks
    public final void onStart() {
    }

    @Override // com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks
    public final void onStop() {
    }

    public LifecycleDisposer(ComponentScope scope) {
        this.scope = scope;
    }

    @Override // com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks
    public final void onCreate() {
    }

    @Override // com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks
    public final void onPause() {
    }

    @Override // com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks
    public final void onDestroy() {
        // cancels the scope together with the component
        ScopeFunctions.cancel(scope, null);
    }
}
