/*
 * Composes the root screen: it finds the hosting window, wraps it in a system-UI controller, and
 * sets status and navigation bar appearance in an effect that reruns when that controller or the
 * light/dark theme changes. It then draws the root component's child stack full-screen with a
 * fade-and-scale transition, handing each child's UI to RenderAlertContent.
 */
package di.resolvers

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.n
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogWindowProvider
import app.systemui.WindowSystemUiController
import app.channels.ChannelFactory
import app.systemui.ColorTransform
import app.theme.isSystemInDarkTheme
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.plus
import com.arkivanov.decompose.extensions.compose.stack.animation.scale
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation

/** Корневой контент: настраивает цвета системных баров и показывает стек дочерних экранов. */
public object DialogStatusBarContent {

  @Composable
  public fun Content() {

    val view = LocalView.current

    // Окно диалога, иначе окно ближайшей Activity в цепочке контекстов.
    val window = (view.parent as? DialogWindowProvider)?.window
      ?: generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }
        .firstOrNull { it is Activity }
        ?.let { (it as Activity).window }

    // Keyed on view and window, so the controller is rebuilt only when the view or the found
    // window changes, not on every recomposition.
    val systemUiController = remember(view, window) {
      WindowSystemUiController(view = view, window = window)
    }

    // Light theme means dark bar icons, so this flag drives both the status bar appearance and
    // darkIcons below.
    val isLight = !isSystemInDarkTheme()

    val navigationBarColor = MaterialTheme.colorScheme.p

    // onDispose does nothing, so bar colors set here stay on the window after this content leaves
    // composition.
    DisposableEffect(systemUiController, isLight) {
      val navigationBarFn = ColorTransform
      val transparency = Color.Transparent

      systemUiController.windowInsetsController?.isAppearanceLightStatusBars = isLight

      systemUiController.window?.let { window ->
        val shouldContrastScrim = isLight && (systemUiController.windowInsetsController?.isAppearanceLightStatusBars != true)

        val color = if (shouldContrastScrim) navigationBarFn(transparency) else transparency
        window.statusBarColor = color.toArgb()
      }

      systemUiController.setNavigationBarColor(color = transparency, darkIcons = isLight, navigationBarContrastEnforced = true, transformColorForLightContent = navigationBarFn)
      systemUiController.setNavigationBarColor(color = navigationBarColor, darkIcons = isLight, navigationBarContrastEnforced = true, transformColorForLightContent = navigationBarFn)

      onDispose {}
    }

    Box(
      modifier = Modifier
        .fillMaxSize()
        .n()
    ) {

      // The fade starts from alpha 0f, and the scale runs between 1.15f and 0.95f, both on default
      // tween timing.
      Children(
        stack = RootComponentHolder.rootComponent.stack,
        modifier = Modifier.fillMaxSize(),
        animation = stackAnimation(fade(tween(), 0f) + scale(tween(), 1.15f, 0.95f)),
        content = RenderAlertContent,
      )

    }

  }

  @Preview
  @Composable
  private fun Preview() {
    ChannelFactory.statusBarPreview(false)
  }

}
