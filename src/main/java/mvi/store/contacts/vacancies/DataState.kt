/*
 * Loaded state holding the vacancy list and captcha config, printed as Data(vacancies=...,
 * captchaConfig=...).
 */
package mvi.store.contacts.vacancies

import captcha.CaptchaConfig
import vacancymodel.Vacancy

data class DataState(val vacancies: List<Vacancy>, val captchaConfig: CaptchaConfig) : VacancyStore.State {
    override fun toString(): String = "Data(vacancies=$vacancies, captchaConfig=$captchaConfig)"
}
