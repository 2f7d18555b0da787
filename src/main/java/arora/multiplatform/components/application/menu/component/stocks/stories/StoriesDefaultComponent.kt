/*
 * Shows the stories for one selected story id. On construction it starts collecting the stocks
 * store's state within the component's scope; each state is mapped by StoriesStateMapper into a
 * model and handed to StoriesCollector. Opening the story navigates to the details screen for the
 * same id.
 */
package arora.multiplatform.components.application.menu.component.stocks.stories

import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.StocksDetailsScreen
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.get
import mvi.store.restaurant.stocks.StocksStore

internal class StoriesDefaultComponent(
  componentContext: ComponentContext,
  private val selectedStoryId: String
) :
  BaseComponent(componentContext, StoriesEmptyModel),
  StoriesComponent
{
	// Resolved from Koin on first access inside the collecting coroutine; synchronized mode runs
	// the initializer only once.
	private val stocksStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<StocksStore>() }
	
	private val uiState = localization().stocks
	
	override val selectedId: String get() = selectedStoryId

	override fun openSelectedStory()
	{
		NavigationCoordinator.navigate(StocksDetailsScreen(selectedStoryId))
	}
	
	init
	{
		launchStateCollection()
	}
	
	fun launchStateCollection()
	{
		scope.launch {
			// The store's states become the player's models (StoriesStateMapper) for StoriesCollector, which takes models.
			stocksStore.state.map(StoriesStateMapper(selectedStoryId)::invoke).collect(StoriesCollector(this@StoriesDefaultComponent))
		}
	}
	
	override fun goBack() {
		// Resets the whole navigation rather than stepping back one screen.
		NavigationCoordinator.resetNavigation()
	}
}
