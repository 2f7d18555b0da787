package app.ui.departments

import app.compose4.ActivityLauncherWrapper

/** The support chat's icon click (ScreenContentLambda kind 0): starts the wrapped activity launcher. */
class ClickLambda(private val launcher: ActivityLauncherWrapper, private val kind: Int) : () -> Unit {
    override fun invoke() = launcher.launch(null)
}
