/*
 * Draws the full vacancies screen for a VacanciesScreenComponentImpl and is called like a function
 * with the enclosing scaffold's padding. It subscribes to the component state and picks one of
 * three branches. Data shows either an empty-state placeholder or a scrolling list of VacancyCard
 * entries, an error shows an error view with retry and close actions, and loading shows an
 * indicator. Callbacks go back into the component: a card action calls showAnswerSheet with that
 * card's vacancy, retry calls loadVacancies, and close calls navigateBack. Screen text comes from
 * component.strings, and error text from component.commonStrings.
 */
package zh

import androidx.compose.foundation.background
import arora.multiplatform.R
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import contacts.vacancy.Vacancy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import errors.showError
import arora.multiplatform.components.application.contacts.vacancies.VacanciesData
import arora.multiplatform.components.application.contacts.vacancies.ErrorModel
import arora.multiplatform.components.application.contacts.vacancies.VacanciesLoading
import arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponentImpl
import loading.VacanciesLoadingIndicator
import localization.VacanciesStrings
import theme.primaryContentColor
import theme.secondaryContentColor
import vacancy.VacancyCard

/**
 * Holds the component and exposes the UI through invoke, so callers write content(paddingValues)
 * inside their layout.
 */
class VacanciesScreenContent(private val component: VacanciesScreenComponentImpl) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The by delegate reads the subscribed State on each access, so any state change
        // recomposes this function.
        val screenState by component.state.subscribeAsState()
        val strings: VacanciesStrings = component.strings
        // Rebinding the delegated property to a local val gives the when a stable subject; Kotlin
        // cannot smart-cast a delegated property, so the branches below could not read
        // screenState.vacancies without this local.
        when (val screenState = screenState) {
            is VacanciesData -> {
                // An empty list gets a centred placeholder instead of an empty scroll column with
                // only a title.
                if (screenState.vacancies.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The 56dp bottom padding shrinks the column's height, so its vertically
                        // centred icon and text sit 28dp above the true centre of the Box.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(bottom = 56.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.undraw_no_data_re_kwbl),
                                contentDescription = "",
                                modifier = Modifier.padding(bottom = 14.dp),
                                tint = MaterialTheme.colorScheme.secondaryContentColor()
                            )
                            Text(
                                text = strings.empty,
                                color = MaterialTheme.colorScheme.secondaryContentColor(),
                                fontSize = 24.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                } else {
                    // Modifier order matters here. The scaffold padding is applied first, then the
                    // 16dp side insets, so the background covers only the inner area.
                    // verticalScroll comes last, so the title and all cards scroll together.
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .padding(start = 16.dp, end = 16.dp)
                            .background(
                                color = MaterialTheme.colorScheme.background
                                )
                            .verticalScroll(rememberScrollState())
                    ) {
                        Text(
                            text = strings.title,
                            modifier = Modifier.padding(top = 22.dp, bottom = 14.dp),
                            color = MaterialTheme.colorScheme.primaryContentColor(),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyLarge
                        )

                        // Each vacancy becomes one card, with each localized label passed just
                        // before the value it names. The trailing lambda captures this loop's
                        // vacancy, so the respond action opens the answer sheet for the card that
                        // was tapped.
                        for (vacancy in screenState.vacancies as List<Vacancy>) {
                            VacancyCard(
                                vacancy.title,
                                vacancy.location,
                                vacancy.salary,
                                vacancy.description,
                                strings.scheduleLabel,
                                vacancy.schedule,
                                strings.employmentLabel,
                                vacancy.employment,
                                strings.dutiesLabel,
                                vacancy.duties,
                                strings.experienceLabel,
                                vacancy.experience,
                                strings.respondText,
                                strings.detailsText
                            ) { component.showAnswerSheet(vacancy) }
                        }
                    }
                }
            }

            is ErrorModel -> {
                // The error view takes four strings from the shared common strings and two
                // callbacks. The first reloads through loadVacancies, which should move the state
                // back through loading, and the second leaves the screen through navigateBack.
                showError(
                    component.commonStrings.error.title,
                    component.commonStrings.error.message,
                    component.commonStrings.error.retry,
                    component.commonStrings.error.close,
                    { component.loadVacancies() },
                    { component.navigateBack() }
                )
            }

            // VacanciesLoading is matched by equality rather than with is, so it is used as a
            // single value and not as a type with data.
            VacanciesLoading -> {
                VacanciesLoadingIndicator()
            }
        }


    }
}
