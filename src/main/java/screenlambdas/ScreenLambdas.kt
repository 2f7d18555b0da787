package screenlambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.media3.common.audio.b_2
import arora.multiplatform.components.application.cabinet.components.legalInformation.LegalInformationComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsButtonComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent
import cabinet.CabinetModel
import controllers.ScreenController
import screens.ScreenComponent

/** The gallery item's image state callback (kind 8): once the image reports a state, its shadow shows. */
class PressedStateUpdater(private val pressed: MutableState<Boolean>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        pressed.value = true
        return Unit
    }
}

/** Runs the cabinet (b_2.h) again when its scope is invalidated. */
class CabinetRestart(
    private val model: CabinetModel,
    private val title: String,
    private val notifications: NotificationsButtonComponent,
    private val legal: LegalInformationComponent,
    private val guest: GuestAuthComponent,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = b_2.h(model, title, notifications, legal, guest, composer, updateChangedFlags(changed or 1))
}

/** Runs the screen (b_2.l) again. */
class ScreenRestart(private val changed: Int, private val kind: Int, private val component: ScreenComponent) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = b_2.l(component, composer, updateChangedFlags(changed or 1))
}

/** Ends the screen's controller when the screen leaves the composition (kind 0). */
class ControllerDisposer(private val controller: ScreenController, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose { controller.dispose() }
}

/** The screen's top bar (kind 1): its title. */
class ScreenTopBar(private val kind: Int, private val component: ScreenComponent) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Text(component.models.value.title)
    }
}

/** The screen's body: what its controller holds now. */
class ScreenBody(
    private val component: ScreenComponent,
    private val scrollState: r.y0_2,
    private val produced: MutableState<Any?>,
    private val controller: ScreenController,
    private val secondary: MutableState<Any?>,
    private val primary: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        produced.value?.let { Text(it.toString()) }
        return Unit
    }
}
