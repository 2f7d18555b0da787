/*
 * No-argument callback that asks the captured UserRanksComponent to run loadRanks and then returns
 * Unit. The kind field selects a switch branch, but both branches make the same call, so every
 * kind value behaves alike.
 */
package app.ranks3;

import app.lang.Unit;

import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponent;

import kotlin.jvm.functions.Function0;

public final class UserRanksRefreshAction implements Function0 {

    public final UserRanksComponent component;
    public final int kind;

    public UserRanksRefreshAction(UserRanksComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.component.loadRanks();
                return Unit.INSTANCE;
            }
            default: {
                this.component.loadRanks();
                return Unit.INSTANCE;
            }
        }
    }
}
