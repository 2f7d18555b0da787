package app.topbar

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import pro.arora.mobile.multiplatform.R

/** The top app bar's title. */
class TitleState(val title: String)

/** The top app bar's back button: [onBack] runs on its click. */
class NavigationState(val onBack: () -> Unit)

@Composable
fun TopBarTitle(state: TitleState) {
    Text(text = state.title)
}

@Composable
fun TopBarNavigationIcon(state: NavigationState) {
    Icon(
        painter = painterResource(R.drawable.ic_back_arrow),
        contentDescription = "Back",
        modifier = Modifier.clickable(onClick = state.onBack)
    )
}
