/*
 * Model holding the vacancies list for the vacancies screen. Equality and hash code come from the
 * list alone, so instances with equal lists compare equal and share a hash. toString passes the
 * prefix Data(vacancies= and the suffix ) to the helper.
 */
package arora.multiplatform.components.application.contacts.vacancies;

import java.util.ArrayList;

public final class VacanciesData implements VacanciesScreenComponent.Model {
    public final ArrayList vacancies;

    public VacanciesData(ArrayList vacancies) {
        this.vacancies = vacancies;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VacanciesData)) {
            return false;
        }
        VacanciesData data = (VacanciesData) obj;
        // ArrayList.equals compares element by element in order, so the same vacancies in a
        // different order make the models unequal.
        if (!this.vacancies.equals(data.vacancies)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.vacancies.hashCode();
    }

    public final String toString() {
        return helpers.ComposeNodeHelper.appendValueAndSuffix(new StringBuilder("Data(vacancies="), this.vacancies, ")");
    }
}
