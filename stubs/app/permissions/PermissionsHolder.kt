// Stand-in for Accompanist's MutableMultiplePermissionsState (package app.permissions): the
// launcher a permission request goes through, set while the request's effect is on the screen.
package app.permissions

import app.compose4.ActivityLauncherWrapper

class PermissionsHolder {
    @JvmField var launcher: ActivityLauncherWrapper? = null
}
