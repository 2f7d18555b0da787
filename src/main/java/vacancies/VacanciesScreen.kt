package vacancies

import androidx.compose.runtime.Composer
import app.contacts.ContactsComponent

/** The contacts page's vacancies (zh.renderVacancies) in the compiled form its callers use. */
object VacanciesScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun renderVacancies(component: ContactsComponent, composer: Composer, changed: Int) = zh.renderVacancies(component)
}
