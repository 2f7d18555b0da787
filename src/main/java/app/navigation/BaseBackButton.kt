package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import toolbar.BackButton

/** The screens' back arrow, [padding] dp around it. */
@Composable
fun BaseBackButton(modifier: Modifier, onClick: () -> Unit, padding: Int) = BackButton(modifier, onClick, padding.dp)
