package menu

import auth.awaitMain
import auth.logIn
import auth.startWithRestaurant
import dto.ChoiceDto
import mvi.store.user.favorites.AddToFavorites
import mvi.store.user.favorites.DeleteFromFavorites
import mvi.store.user.favorites.FavoritesData
import mvi.store.user.favorites.FavoritesStore
import mvi.store.user.favorites.ToggleFavoritesResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.StartProgram
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private fun FavoritesStore.names() = (state.value as? FavoritesData)?.products?.map { (it as ChoiceDto).name }

    /** A logged-in user's favorites: adding one keeps it on the server and lists it; removing takes it away. */
    @Test
    fun addsListsAndRemovesAFavorite() {
        val activity = startWithRestaurant()
        try {
            logIn()
            val store = GlobalContext.get().get<FavoritesStore>()
            val results = ArrayList<ToggleFavoritesResult>()
            CoroutineScope(Dispatchers.Unconfined).launch { store.effects.collect { results += it as ToggleFavoritesResult } }
            assertTrue(awaitMain { store.names() == emptyList<String>() })

            store.dispatch(AddToFavorites("pizza-margarita"))
            assertTrue(awaitMain { store.names() == listOf("Маргарита") })
            assertEquals(setOf("pizza-margarita"), StubServer.state.users.values.first { it.phone.endsWith("9990000001") }.favorites)
            assertEquals(ToggleFavoritesResult(true, "pizza-margarita"), results.single())

            store.dispatch(DeleteFromFavorites("pizza-margarita"))
            assertTrue(awaitMain { store.names() == emptyList<String>() })
            assertEquals(ToggleFavoritesResult(false, "pizza-margarita"), results.last())
        } finally {
            StartProgram.finish(activity)
        }
    }
}
