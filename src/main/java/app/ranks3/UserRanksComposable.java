package app.ranks3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.lang.Unit;

import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponent;

import kotlin.jvm.functions.Function2;

import runtime.ComposerHelpers;

/**
 * Recomposition callback for the ranks screen: kind 0 draws ShowRanks, any other kind draws
 * RanksContent (another version's copy of the card; the build draws ShowRanks for it), each with the
 * captured modifier and component.
 */
public final class UserRanksComposable implements Function2 {

    public final UserRanksComponent component;
    public final Modifier modifier;
    public final int flags;
    public final int kind;

    public UserRanksComposable(Modifier modifier, UserRanksComponent component, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.component = component;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                // The low bit is added to the captured flags on every restart before they go
                // through updateChangedFlags.
                UserRanks.ShowRanks(this.modifier, this.component, composer, ComposerHelpers.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // RanksPanel.RanksContent is another version's copy of this card; the built copy is ShowRanks.
                UserRanks.ShowRanks(this.modifier, this.component, composer, ComposerHelpers.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
