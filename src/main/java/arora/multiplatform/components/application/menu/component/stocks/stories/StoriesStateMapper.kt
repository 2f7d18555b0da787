package arora.multiplatform.components.application.menu.component.stocks.stories

import mvi.store.restaurant.stocks.StocksData
import mvi.store.restaurant.stocks.StocksError
import mvi.store.restaurant.stocks.StocksStore
import story.model.StoryItem
import story.model.StoryType

/** The stocks store's state as the player shows it: each stock a story, the selected one first shown. */
internal class StoriesStateMapper(private val selectedStoryId: String) {
    operator fun invoke(state: StocksStore.State): StoriesComponent.Model = when (state) {
        is StocksData -> StoriesData(
            ArrayList(state.stocks.map { stock ->
                // Media counts as video only when its URL ends in .mp4, ignoring case.
                StoryItem(stock.id, stock.image, if (stock.image.endsWith(".mp4", true)) StoryType.Video else StoryType.Image)
            }),
            // -1 when the selected id matches no stock.
            state.stocks.indexOfFirst { it.id == selectedStoryId },
        )
        is StocksError -> StoriesErrorModel(state.message)
        else -> StoriesEmptyModel
    }
}
