package loading

import androidx.compose.runtime.Composable

/** The vacancies while they load: the loading screen. */
@Composable
fun VacanciesLoadingIndicator() = LoadingScreen()
