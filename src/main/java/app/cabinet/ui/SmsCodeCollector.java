/*
 * Forwards each value a flow emits to the shared ConfigurationHost, with the kind fixed at
 * construction picking the route: kind 0 submits values as SMS codes, and every other kind
 * dispatches them as screen events. emit never suspends and returns Unit at once.
 */
package app.cabinet.ui;

import actions.EventAction;

import app.auth.ConfigurationHost;

import events.ScreenEvent;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import stdlib.Unit;

public final class SmsCodeCollector implements FlowCollector {
    public final int kind;
    public final ConfigurationHost store;

    public SmsCodeCollector(ConfigurationHost store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                {
                    String code = (String) value;
                    System.out.println((Object) "SMS code received");
                    store.submitCode(code);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind other than 0 lands here, so a String value arriving on this path
                    // would fail this cast with ClassCastException.
                    ScreenEvent event = (ScreenEvent) value;
                    EventAction action = new EventAction(2, event);
                    store.dispatch(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
