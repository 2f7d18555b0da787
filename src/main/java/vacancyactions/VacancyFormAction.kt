package vacancyactions

import arora.multiplatform.components.application.contacts.vacancies.slot.VacancyFormComponent

/** The vacancy form's close ([kind] is its call site's number). */
class VacancyFormAction(private val component: VacancyFormComponent, private val kind: Int) : () -> Unit {
    override fun invoke() = component.dismiss()
}
