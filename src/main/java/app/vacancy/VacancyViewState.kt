package app.vacancy

/** The vacancy answer sheet's state. */
interface VacancyState

/** What the answer is sent with: the form's captcha. */
data class VacancyDetails(val captcha: captcha.CaptchaConfig)

/** The answer sheet's choices: the vacancy ([reservationDay]), the restaurant ([reservationTime]), and whether the answer was sent. */
data class VacancyViewState(
    val details: VacancyDetails?,
    val reservationDay: ReservationDay?,
    val reservationTime: ReservationTime?,
    val isSent: Boolean,
) : VacancyState
