/*
 * Feeds vacancies-screen models from a flow into the component. Each emitted value is cast to
 * VacanciesScreenComponent.Model, wrapped in a FeedbackMapper of kind 16, and passed to the
 * component's update method, so there is one update call per emission.
 */
package arora.multiplatform.components.application.contacts.vacancies;

import feedback2.FeedbackMapper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class VacanciesCollector implements FlowCollector {
    public final VacanciesScreenComponentImpl component;

    public VacanciesCollector(VacanciesScreenComponentImpl vacanciesScreenComponentImpl) {
        this.component = vacanciesScreenComponentImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        VacanciesScreenComponent.Model newModel = (VacanciesScreenComponent.Model) obj;
        FeedbackMapper feedbackMapper = new FeedbackMapper(16, newModel);
        this.component.update(feedbackMapper);
        return y_2.a;
    }
}
