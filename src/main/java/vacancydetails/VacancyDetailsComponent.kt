package vacancydetails

/** The answer sheet's component: the vacancy answer form. */
internal typealias VacancyDetailsComponent = app.vacancy.VacancyFormComponentImpl
