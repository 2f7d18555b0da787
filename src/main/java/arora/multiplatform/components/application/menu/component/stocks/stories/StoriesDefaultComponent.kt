package arora.multiplatform.components.application.menu.component.stocks.stories

import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.StocksDetailsScreen
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import di.resolvers.DependencyResolver
import kotlinx.coroutines.launch
import mvi.store.restaurant.stocks.StocksStore

/**
 * Shows one story and keeps collecting stock state for as long as componentScope lives.
 */
internal class StoriesDefaultComponent(
  componentContext: ComponentContext,
  private val selectedStoryId: String
) :
  BaseComponent(componentContext, DefaultValue),
  StoriesComponent
{
	// Resolved on first use, from inside the collecting coroutine, not during construction.
	private val stocksStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DependencyResolver.resolve<StocksStore>(this) }
	
	private val uiState = getLocalizations().stocksLocalization
	
	override fun openSelectedStory()
	{
		NavigationCoordinator.navigate(StocksDetailsScreen(selectedStoryId))
	}
	
	init
	{
		// Collection starts as soon as the component is built, so callers need not start it.
		launchStateCollection()
	}
	
	fun launchStateCollection()
	{
		componentScope.launch {
			stocksStore.state.collect(StocksCollector(this@StoriesDefaultComponent))
		}
	}
	
	// Back clears the whole navigation stack instead of popping one screen.
	override fun goBack() {
		NavigationCoordinator.resetNavigation()
	}
}
