package cabinetbars

import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsButtonComponent

/** The cabinet's top bar (b_2.h, kind 2): the page's title and the notifications button, the bar ScreenContentLambda's kind 4 draws (v_2.b). */
class TitleBarContent(private val kind: Int, private val title: String, private val notifications: NotificationsButtonComponent) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        com.google.crypto.tink.internal.v_2.b(title, notifications, composer, 0)
    }
}
