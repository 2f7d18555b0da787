/*
 * Launch error state holding localized error-screen strings; toString starts with Error, not the
 * class name.
 */
package arora.multiplatform.components.launch

import localization.ErrorScreenStrings

data class LaunchErrorModel(
    val errorScreenLocalization: ErrorScreenStrings
) : LaunchComponent.Model {

    override fun toString(): String = "Error(errorScreenLocalization=$errorScreenLocalization)"
}
