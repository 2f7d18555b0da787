package topbars

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.departments.ScreenContentLambda
import screen.ScreenActions
import screen.ScreenState

/** The halves product screen's top bar: its title (ScreenContentLambda(20)) and the back button (ScreenContentLambda(21)). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTopBar(state: ScreenState, actions: ScreenActions?) {
    TopAppBar(
        title = { ScreenContentLambda(20, state).invoke(currentComposer, 0) },
        navigationIcon = { ScreenContentLambda(21, actions).invoke(currentComposer, 0) },
    )
}
