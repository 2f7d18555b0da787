package screens

import com.arkivanov.decompose.value.Value

/** What the screen b_2.l shows: its title and the configuration its controller starts from. */
data class ScreenModel(val title: String, val config: Any?)

/** The component of the screen b_2.l: its model. */
interface ScreenComponent {
    val models: Value<ScreenModel>
}
