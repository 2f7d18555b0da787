package vacancy

import vacancylist.VacancyConfig

/** The answer sheet opened from the vacancies' screen: no vacancy chosen yet. */
val AnswerSlotConfig = VacancyConfig("")

/** What happens once the answer sheet's slot has changed, by [kind]: 1 nothing more. */
class AnswerSlotCallback(@Suppress("unused") private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(newConfig: Any?, oldConfig: Any?) = Unit
}
