package di.resolvers

import androidx.compose.runtime.Composable
import app.clicks.RootChild
import app.clicks.TextClickLambda
import app.clicks.ReservationViewModel
import app.ui.launch.LaunchContent
import app.compat.BaseMetadataDecoder
import com.arkivanov.decompose.Child

/** Контент дочернего экрана стека. */
internal val RenderAlertContent: @Composable (Child.Created<*, RootChild>) -> Unit = { child ->

  when (val instance = child.instance) {
    is TextClickLambda -> BaseMetadataDecoder.ScaffoldContent(instance.component, null)
    is ReservationViewModel -> LaunchContent(instance.component)
  }

}
