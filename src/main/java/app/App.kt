package app

import androidx.compose.runtime.Composable
import di.resolvers.DialogStatusBarContent

/** The app's content: the root content (the system bars' colours, the root stack's children). */
@Composable
fun App() = DialogStatusBarContent.Content()
