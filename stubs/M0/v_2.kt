// Stand-in for Compose UI's TextFieldValue under its shrunk name (M0.v_2): a is its annotated string.
package M0

typealias v_2 = androidx.compose.ui.text.input.TextFieldValue
