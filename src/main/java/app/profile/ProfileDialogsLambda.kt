/*
 * Renders one of two profile dialogs for a slot child passed in as obj, with i choosing which. The
 * dismiss handler for each dialog is a function reference to a UserProfileComponent method on
 * component. It is cached the same way as elsewhere, so it is rebuilt only when
 * composer.l(component) is true or the stored value is ComposerValues.empty.
 */
package app.profile

import androidx.compose.runtime.Composer

import app.account.ProfileComponentImpl
import app.runtime.ComposerValues
import arora.multiplatform.components.application.cabinet.components.profile.UserProfileComponent
import arora.multiplatform.components.application.cabinet.components.profile.changeGenderSlot.ChangeGenderSlotComponent
import arora.multiplatform.components.application.cabinet.components.profile.deleteProfileSlot.DeleteProfileSlotComponent
import kotlin.reflect.KFunction

/**
 * The selector i is fixed at construction: 0 gives the delete-profile dialog, and any other value
 * gives the change-gender dialog.
 */
class ProfileDialogsLambda(val component: ProfileComponentImpl, val i: Int) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(obj: Any?, composer: Composer, intValue: Int) {
        when (i) {
            0 -> {
                // obj must be a DeleteProfileSlotComponent when i is 0; any other type makes this
                // cast throw.
                val deleteProfileSlotComponent = obj as DeleteProfileSlotComponent
                composer.L(5004770)
                val changed = composer.l(component)
                var dismissCallback = composer.g()
                if (changed || dismissCallback === ComposerValues.empty) {
                    val reference = ComponentFunctionReference(
                        0, component, UserProfileComponent::class.java, "onDismissDeleteAccountSlot",
                        "onDismissDeleteAccountSlot()V", 0, 10
                    )
                    composer.E(reference)
                    dismissCallback = reference
                }
                val navStackEntryLifecycleObserver = dismissCallback as KFunction<*>
                composer.D()
                // Only bits 1 to 3 of intValue are forwarded (intValue and 14). For example, 22
                // becomes 6.
                DeleteProfileSlotScreen.render(
                    deleteProfileSlotComponent,
                    navStackEntryLifecycleObserver as () -> Unit,
                    composer,
                    intValue and 14
                )
            }
            else -> {
                // Every i other than 0 lands here, so obj must then be a
                // ChangeGenderSlotComponent.
                val changeGenderSlotComponent = obj as ChangeGenderSlotComponent
                composer.L(5004770)
                val changed = composer.l(component)
                var dismissCallback = composer.g()
                if (changed || dismissCallback === ComposerValues.empty) {
                    val reference = ComponentFunctionReference(
                        0, component, UserProfileComponent::class.java, "onDismissChangeGenderDialog",
                        "onDismissChangeGenderDialog()V", 0, 15
                    )
                    composer.E(reference)
                    dismissCallback = reference
                }
                val navStackEntryLifecycleObserver2 = dismissCallback as KFunction<*>
                composer.D()
                ChangeGenderSlotScreen.render(
                    changeGenderSlotComponent,
                    navStackEntryLifecycleObserver2 as () -> Unit,
                    composer,
                    intValue and 14
                )
            }
        }
    }
}
