package vacancylist

/** The answer sheet for the vacancy [vacancyId] ("" lets the candidate choose it in the form). */
data class VacancyConfig(val vacancyId: String)
