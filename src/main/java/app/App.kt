package app

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.navigation.ApplicationContent
import app.ui.launch.LaunchContent
import arora.multiplatform.components.launch.LaunchComponent
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import root.RootComponent

/** The app's content: the root's active part. */
@Composable
fun App() {
    val root = rootHolder.root ?: return
    Children(root.stack) { child ->
        when (val instance = child.instance) {
            is RootComponent.Child.Launch -> {
                val model = instance.component.state.subscribeAsState().value as LaunchComponent.Model
                LaunchContent(instance.component, model, PaddingValues())
            }
            is RootComponent.Child.Start -> ApplicationContent(instance.navigation)
        }
    }
}
