/*
 * Listens to a vacancy store's effect flow and turns each effect into an action on the form
 * component. A sent effect dispatches VacancyAction(1), an error effect dispatches
 * VacancyAction(2), and any other effect is dropped.
 */
package app.vacancy;

import base.BaseComponent;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.contacts.vacancies.VacancyErrorEffect;
import mvi.store.contacts.vacancies.VacancySentEffect;
import mvi.store.contacts.vacancies.VacancyStore;

public final class VacancyEffectCollector implements FlowCollector {
    public final VacancyFormComponentImpl component;

    public VacancyEffectCollector(VacancyFormComponentImpl vacancyFormComponentImpl) {
        this.component = vacancyFormComponentImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // An element that is not a VacancyStore.Effect makes this cast throw ClassCastException
        // inside the collection.
        VacancyStore.Effect effect = (VacancyStore.Effect) obj;
        boolean z = effect instanceof VacancySentEffect;
        BaseComponent baseComponent = this.component;
        if (z) {
            baseComponent.dispatch(new VacancyAction(1));
        }
        // This is a separate if, not an else-if, so each effect is tested against both types.
        if (effect instanceof VacancyErrorEffect) {
            baseComponent.dispatch(new VacancyAction(2));
        }
        return sd.y_2.a;
    }
}
