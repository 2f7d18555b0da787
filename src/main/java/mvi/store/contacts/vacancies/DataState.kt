package mvi.store.contacts.vacancies

import captcha.CaptchaConfig

data class DataState(val vacancies: List<*>, val captchaConfig: CaptchaConfig) : VacancyStore.State {
    /**
     * Renders as Data(...), matching the Error(...) form of ErrorState.
     */
    override fun toString(): String = "Data(vacancies=$vacancies, captchaConfig=$captchaConfig)"
}
