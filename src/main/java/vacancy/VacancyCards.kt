/*
 * Draws the vacancies' two card kinds: a compact one for the contacts page that the whole card's
 * tap opens, and a full one with an answer button. Both drop any absent text and build each
 * labelled line the same way.
 */
package vacancy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.AppButton
import app.ui.components.CardUK

/** A vacancy on the contacts page: its title, place and pay; a tap opens the vacancies. */
@Composable
fun VacancyItem(modifier: Modifier, title: String, location: String?, salary: String?, salaryLabel: String, onClick: () -> Unit) =
    CardUK(modifier, onClick = onClick) {
        Text(title)
        location?.let { Text(it) }
        // The label and the pay are joined with a space once empty parts are dropped, e.g. label
        // "Pay" with "100" gives "Pay 100", and an empty label gives "100".
        salary?.let { Text(listOf(salaryLabel, it).filter(String::isNotEmpty).joinToString(" ")) }
    }

/** A vacancy on the vacancies' screen: its texts under their labels, and the button that answers it. */
@Composable
fun VacancyCard(
    title: String, location: String?, salary: String?, description: String?,
    scheduleLabel: String, schedule: String?, employmentLabel: String, employment: String?,
    dutiesLabel: String, duties: String?, experienceLabel: String, experience: String?,
    respondText: String, detailsText: String, onRespond: () -> Unit,
) = CardUK(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
    Column(Modifier.padding(16.dp)) {
        Text(title)
        // Null texts are skipped and each remaining one takes its own line, in this order.
        listOfNotNull(location, salary, description).forEach { Text(it) }
        // A pair is drawn only when its text is non-null; its label is left out when empty, as
        // with the salary above.
        listOf(scheduleLabel to schedule, employmentLabel to employment, dutiesLabel to duties, experienceLabel to experience)
            .forEach { (label, text) -> text?.let { Text(listOf(label, it).filter(String::isNotEmpty).joinToString(" ")) } }
        // The details text and the button below both call onRespond, so either one starts the
        // answer.
        Text(detailsText, Modifier.clickable(onClick = onRespond))
        AppButton(Modifier.fillMaxWidth(), onRespond, respondText)
    }
}
