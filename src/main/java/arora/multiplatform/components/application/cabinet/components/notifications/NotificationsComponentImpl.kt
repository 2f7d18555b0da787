/*
 * Drives the notifications screen. It starts in the loading model and resolves its store and link
 * opener from Koin on first use. When constructed, it starts two coroutines in the component
 * scope: one passes store states through a mapper into a collector that holds this component, and
 * the other marks notifications as viewed. Back and close both reset navigation.
 */
package arora.multiplatform.components.application.cabinet.components.notifications

import arora.multiplatform.utils.navigation.NavigationCoordinator
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import core.linkOpener.LinkOpener
import kotlinx.coroutines.launch
import app.referral.StoreStateMapper
import mvi.store.user.notifications.NotificationsStore
import org.koin.core.component.get
import shared.ContactEmailLink
import shared.ContactLinksCompanion
import shared.ContactWebLink
import app.notifications2.MarkNotificationsViewed

class NotificationsComponentImpl(
    componentContext: ComponentContext,
) : BaseComponent(componentContext, NotificationsLoadingModel), NotificationsComponent {

    /**
     * Resolved lazily on first access and left public, so helpers that hold this component, such
     * as the refresh coroutine, can dispatch actions to it.
     */
    val notificationsStore: NotificationsStore by kotlin.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) {
        get<NotificationsStore>()
    }

    private val linkOpener: LinkOpener by kotlin.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LinkOpener>()
    }

    val menuItems = listOf(
        ContactLinksCompanion(localization().notifications.all),
        ContactEmailLink(localization().notifications.common),
        ContactWebLink(localization().notifications.personal)
    )

    val userData = localization().notifications

    override fun onBack() {
        NavigationCoordinator.resetNavigation()
    }


    override fun openLink(link: String) {
        linkOpener.open(link)
    }

    override fun onClose() {
        NavigationCoordinator.resetNavigation()
    }

    /**
     * Runs after the property initializers above, so menuItems and userData are already set before
     * either coroutine starts.
     */
    init {
        observeState()
    }

    fun observeState() {
        scope.launch {
            notificationsStore.state.collect(
                StoreStateMapper(NotificationsCollector(this@NotificationsComponentImpl, this), 21)
            )
        }

        scope.launch(block = MarkNotificationsViewed(this@NotificationsComponentImpl))
    }
}
