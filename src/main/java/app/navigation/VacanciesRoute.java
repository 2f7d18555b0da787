/*
 * Route variant holding a single VacanciesScreenComponentImpl, assigned once in the constructor
 * through its final field.
 */
package app.navigation;

import arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponentImpl;

public final class VacanciesRoute extends Route {
    public final VacanciesScreenComponentImpl component;

    public VacanciesRoute(VacanciesScreenComponentImpl component) {
        this.component = component;
    }
}
