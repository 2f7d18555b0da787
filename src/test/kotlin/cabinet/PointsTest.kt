package cabinet

import cabinet.CabinetKit.await
import cabinet.CabinetKit.get
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.LogoutIntent
import mvi.store.user.userPoints.InitialState
import mvi.store.user.userPoints.UserPointsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class PointsTest {
    @Before fun start() = CabinetKit.start()
    @After fun stop() = CabinetKit.stop()

    /** The balance follows the login: the server's balance once logged in, nothing after logout. */
    @Test
    fun balanceFollowsLogin() {
        CabinetKit.selectRestaurant()
        val points = get<UserPointsStore>()
        CabinetKit.login()
        val balance = StubServer.state.users.values.first { it.phone == "+79990000001" }.points
        await("balance") { points.state.value == UserPointsStore.State.Data(balance) }
        get<CabinetStore>().dispatch(LogoutIntent)
        await("cleared") { points.state.value == InitialState }
    }
}
