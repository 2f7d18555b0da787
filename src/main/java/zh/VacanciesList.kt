/*
 * Shows a vacancies section on the contacts screen, built from the vacancies child state of a
 * ContactsComponent. It subscribes to that state and draws nothing unless the state is
 * VacanciesData with at least one vacancy. When there is data it shows a header row and a
 * horizontally scrolling row of VacancyItem entries. The header holds a title and an "all
 * vacancies" link that calls onVacanciesClick, and each item calls onVacancyClick when clicked.
 */
package zh

import androidx.compose.foundation.clickable
import arora.multiplatform.R
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import contacts.vacancy.Vacancy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.contacts.vacancies.VacanciesData
import app.contacts.ContactsComponent
import theme.primaryContentColor
import vacancy.VacancyItem

@Composable
fun renderVacancies(component: ContactsComponent) {
    val vacancies = component.vacancies
    // subscribeAsState turns the Decompose Value into Compose State, so this function recomposes
    // whenever the vacancies state changes; .value reads the current snapshot.
    val vacanciesModel = vacancies.state.subscribeAsState().value

    // Any state that is not VacanciesData makes the function return early, so the section is
    // simply absent from the layout.
    val data = vacanciesModel as? VacanciesData ?: return

    // An empty list also renders nothing, so the header and link never appear without at least one
    // item under them.
    if (data.vacancies.isNotEmpty()) {
        val stringRes = component.strings

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        ) {
            // SpaceBetween pushes the title to the start edge and the link group to the end edge
            // of the full-width row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringRes.vacanciesTitle,
                    color = MaterialTheme.colorScheme.primaryContentColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )

                // Only this inner row, the link text plus its 12dp icon, takes clicks; the title
                // is not clickable.
                Row(
                    modifier = Modifier
                        .clickable { component.onVacanciesClick() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringRes.allVacancies,
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Icon(
                        painter = painterResource(R.drawable.corporate_fare_24px),
                        contentDescription = "",
                        modifier = Modifier.size(12.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }

            // The remembered scroll state keeps the horizontal offset across recompositions. Each
            // item gets 16dp start padding, so the first one lines up with the header's 16dp
            // inset. The salary label comes from vacancies.strings, while the header text comes
            // from component.strings.
            Row(
                modifier = Modifier
                    .padding(top = 14.dp)
                    .horizontalScroll(rememberScrollState())
            ) {
                (data.vacancies as List<Vacancy>).forEach { vacancy ->
                    VacancyItem(
                        Modifier.padding(start = 16.dp),
                        vacancy.title,
                        vacancy.location,
                        vacancy.salary,
                        vacancies.strings.salaryLabel
                    ) { component.onVacancyClick() }
                }
            }
        }
    }
}
