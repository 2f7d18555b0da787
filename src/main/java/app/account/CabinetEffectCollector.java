/*
 * Reacts to each cabinet store effect by changing the owning profile component. A field effect
 * first gets a SwitchFunction(23) state update and then a field-specific CabinetFieldUpdate built
 * from the current profile. The two report effects send profile text to AlertReporter and, when
 * the component's config enables messages, apply one more state update. Any other effect leaves
 * the component untouched. The component is shared state: every branch reads the profile from its
 * state holder and writes back through updateState.
 */
package app.account;

import app.channel.AlertChannel;

import app.checkout.paymentmethod.SwitchFunction;

import app.common.IllegalBranchException;

import app.component.BaseComponent;

import app.profile.UserProfile;

import app.reporting.AlertReporter;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.user.cabinet.BirthdayField;
import mvi.store.user.cabinet.CabinetStore;
import mvi.store.user.cabinet.EmailField;
import mvi.store.user.cabinet.FieldEffect;
import mvi.store.user.cabinet.NameField;
import mvi.store.user.cabinet.PhoneField;
import mvi.store.user.cabinet.ReportIdentifier;
import mvi.store.user.cabinet.ReportLabeledValue;
import mvi.store.user.cabinet.SurnameField;

import sd.Unit;

public final class CabinetEffectCollector implements FlowCollector {
    /**
     * The component whose state every effect reads and updates; it is used through its
     * BaseComponent API.
     */
    public final ProfileComponentImpl outer;

    public CabinetEffectCollector(ProfileComponentImpl profileComponentImpl) {
        this.outer = profileComponentImpl;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException if the flow delivers anything other than a
        // CabinetStore.Effect.
        CabinetStore.Effect effect = (CabinetStore.Effect) obj;
        boolean z = effect instanceof FieldEffect;
        BaseComponent component = this.outer;
        if (z) {
            FieldEffect fieldEffect = (FieldEffect) effect;
            component.updateState(new SwitchFunction(23));
            UserProfile profile = component.getStateHolder().getState().profile;
            CabinetStore.Field field = fieldEffect.field;
            // Each known field maps to its own CabinetFieldUpdate index: name 0, surname 1, email
            // 2, phone 3, birthday 4; for example an EmailField effect builds
            // CabinetFieldUpdate(effect, profile, 2).
            if (field.equals(EmailField.INSTANCE)) {
                component.updateState(new CabinetFieldUpdate(fieldEffect, profile, 2));
            } else if (field.equals(PhoneField.INSTANCE)) {
                component.updateState(new CabinetFieldUpdate(fieldEffect, profile, 3));
            } else if (field.equals(BirthdayField.INSTANCE)) {
                component.updateState(new CabinetFieldUpdate(fieldEffect, profile, 4));
            } else if (field.equals(NameField.INSTANCE)) {
                component.updateState(new CabinetFieldUpdate(fieldEffect, profile, 0));
            } else {
                // A field outside these five throws IllegalBranchException, after
                // updateState(SwitchFunction(23)) has already run.
                if (!field.equals(SurnameField.INSTANCE)) {
                    throw new IllegalBranchException(0);
                }
                component.updateState(new CabinetFieldUpdate(fieldEffect, profile, 1));
            }
        } else if (effect instanceof ReportIdentifier) {
            AlertChannel channel = AlertReporter.channel;
            AlertReporter.report(component.getStateHolder().getState().profile.identifier);
            // The cast requires the config held in configState to be a ComponentConfigImpl; when
            // showMessages is false, only the report is sent.
            ComponentConfig config = (ComponentConfig) component.configState.getValue();
            if (((ComponentConfigImpl) config).showMessages) {
                component.updateState(new SwitchFunction(22));
            }
        } else if (effect instanceof ReportLabeledValue) {
            String value = component.getStateHolder().getState().profile.value;
            AlertChannel channel = AlertReporter.channel;
            // Label and value are joined by a colon and a space, so label "Phone" with value "123"
            // is reported as "Phone: 123".
            AlertReporter.report(component.getStateHolder().getState().profile.label + ": " + value);
            ComponentConfig config = (ComponentConfig) component.configState.getValue();
            if (((ComponentConfigImpl) config).showMessages) {
                component.updateState(new SwitchFunction(21));
            }
        }
        return Unit.a;
    }
}
