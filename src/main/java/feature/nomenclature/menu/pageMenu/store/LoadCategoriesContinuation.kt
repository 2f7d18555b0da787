/*
 * Runs one menu load for a SinglePageMenuStoreImpl. It sets Loading, fetches the categories and
 * then their item map on Dispatchers.IO, and ends in Content or Error. Each of these outcomes is
 * handed to store.effects.i as a matching effect.
 */
package feature.nomenclature.menu.pageMenu.store

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.ErrorType
import model.Failure
import model.Success

// Loads the categories, then their items, publishing state changes and effects along the way.
suspend fun loadCategories(store: SinglePageMenuStoreImpl) {
    store.state.update { Loading }
    store.effects.i(MenuLoadStarted)

    val fetchResult = withContext(Dispatchers.IO) { getSinglePageMenuCategories(store) }

    val categories =
        when (fetchResult) {
            is Failure -> {
                // A null failure message becomes an empty string here, unlike the fallback text
                // used for thrown exceptions.
                store.state.update {
                    Error(
                        message = fetchResult.message.orEmpty(),
                        type = fetchResult.type,
                    )
                }
                store.effects.i(MenuLoadError(message = fetchResult.message.orEmpty()))
                // Returning here skips the items step, so a failed category fetch never reaches
                // Content.
                return
            }

            is Success -> fetchResult.data
        }

    // Any Throwable from the items step, other than cancellation, becomes an Error state plus a MenuLoadError effect.
    try {
        val menuItemsMap = withContext(Dispatchers.IO) { fetchSinglePageMenuItemsByCategory(categories, store) }

        store.state.update { Content(menuItemsMap) }
        store.effects.i(MenuLoadSuccess)
    } catch (ex: CancellationException) {
        // Rethrowing keeps coroutine cancellation working; without it, the Throwable branch below
        // would turn a cancel into an Error state.
        throw ex
    } catch (ex: Throwable) {
        store.state.update {
            Error(
                message = ex.message ?: "Get single page menu categories unknown exception",
                type = ErrorType.UNKNOWN,
            )
        }
        store.effects.i(
            MenuLoadError(message = ex.message ?: "UnknownException"),
        )
    }
}
