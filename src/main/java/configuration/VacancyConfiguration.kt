/*
 * Sets which vacancy fields are required, whether the birthday field is shown, and an external
 * button link that may be null.
 */
package configuration

data class VacancyConfiguration(
    val vacanciesRequiredToFillPhone: Boolean,
    val vacanciesRequiredToFillEmail: Boolean,
    val vacanciesShowBirthday: Boolean,
    val vacanciesRequiredToFillBirthday: Boolean,
    val vacanciesRequiredToFillCoverLetter: Boolean,
    val vacanciesRequiredToFillCurriculumVitae: Boolean,
    val vacanciesExternalButtonLink: String?,
)
