// Stand-in: Compose's FocusRequester under the shrunk name the keyboard actions use (SwitchFunction kind 4).
package ui.input

typealias FocusTarget = androidx.compose.ui.focus.FocusRequester
