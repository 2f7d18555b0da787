package cabinet

import cabinet.CabinetKit.await
import cabinet.CabinetKit.get
import mvi.store.user.notifications.LoadNotifications
import mvi.store.user.notifications.MarkAsRead
import mvi.store.user.notifications.NotificationsData
import mvi.store.user.notifications.NotificationsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @Before fun start() = CabinetKit.start()
    @After fun stop() = CabinetKit.stop()

    /** New notifications count as unread until marked; once read they stay read after a reload. */
    @Test
    fun unreadUntilMarkedRead() {
        val store = get<NotificationsStore>()
        await("loaded") { store.state.value is NotificationsData }
        val loaded = store.state.value as NotificationsData
        assertEquals(listOf("Новое меню", "Скидка 20% на пиццу"), loaded.notifications.map { it.title })
        assertEquals(2, loaded.hasUnread)
        store.dispatch(MarkAsRead)
        await("marked") { (store.state.value as NotificationsData).hasUnread == 0 }
        store.dispatch(LoadNotifications)
        await("reloaded") { (store.state.value as NotificationsData).notifications.all { it.isRead } }
        assertEquals(0, (store.state.value as NotificationsData).hasUnread)
    }
}
