package cabinet

import cabinet.CabinetKit.await
import cabinet.CabinetKit.get
import feature.user.dishesForPoints.data.DishForPointsDto
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.LogoutIntent
import mvi.store.user.dishesForPoints.DishesForPointsStore
import mvi.store.user.dishesForPoints.DishesLoaded
import mvi.store.user.dishesForPoints.DishesLoading
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DishesForPointsTest {
    @Before fun start() = CabinetKit.start()
    @After fun stop() = CabinetKit.stop()

    /** A login loads the dishes with a points price; a logout clears them. */
    @Test
    fun dishesFollowTheLogin() {
        CabinetKit.selectRestaurant()
        val store = get<DishesForPointsStore>()
        shadowOf(Looper.getMainLooper()).idle()
        CabinetKit.login()
        await("loaded on login") { store.state.value is DishesLoaded }
        @Suppress("UNCHECKED_CAST")
        val dishes = (store.state.value as DishesLoaded).dishesForPoints as List<DishForPointsDto>
        assertEquals(listOf("Морс клюквенный" to 300.0, "Кола" to 250.0), dishes.map { it.name to it.pointsPrice })
        get<CabinetStore>().dispatch(LogoutIntent)
        await("cleared on logout") { store.state.value == DishesLoading }
    }
}
