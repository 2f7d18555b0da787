package vacancylist

import arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponentImpl

/** The vacancies screen's actions for its answer sheet: [kind] 0 closes the sheet. */
class VacanciesAction(private val component: VacanciesScreenComponentImpl, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> component.onDismissSlot()
        }
    }
}
