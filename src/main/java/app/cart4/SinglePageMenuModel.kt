package app.cart4

import app.localization.ErrorScreenStrings
import app.menu.CountedItem
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.clientState.ClientStateStore

/** What the single-page menu shows: loading, the menu ([MenuData]), or an error. */
sealed interface ScreenState

object LoadingScreen : ScreenState

typealias MenuLoading = LoadingScreen

/** The error screen's texts. */
data class ErrorState(val errorScreen: ErrorScreenStrings) : ScreenState

/**
 * The menu: its groups (tabs) in order, the one to open first, how many products a row holds,
 * which buttons show, the products' image ratio and the cart's info message (errorMessage).
 */
data class MenuData(
    val categories: List<MenuCategory>,
    val initialActiveCategory: Int,
    val productsPerRow: Int,
    val showSearchButton: Boolean,
    val showTagFilterButton: Boolean,
    val showCardsWithoutComposition: Boolean,
    val productImageRatio: Double,
    val errorMessage: String? = null,
) : ScreenState

/** A group with its items; [children] are its subgroups, shown in its place when it has any. */
data class MenuCategory(
    val id: String,
    val name: String,
    val description: String?,
    val items: List<CountedItem>,
    val children: List<MenuCategory>?,
)

/** A request to the screen to scroll (ScrollTabIndex, ScrollMenuIndex, CartScrollEvent). */
abstract class MenuEvent

/** Scroll to show the cart's message. */
object CartScrollEvent : MenuEvent()

/** The client state's reload, as the menu asks for it when the cart has changed. */
fun DataLoaded(): ClientStateStore.Intent = ClientStateRefreshIntent

/** The client state's reload, as the menu asks for it when the cart could not be read. */
val EmptyData: ClientStateStore.Intent get() = ClientStateRefreshIntent
