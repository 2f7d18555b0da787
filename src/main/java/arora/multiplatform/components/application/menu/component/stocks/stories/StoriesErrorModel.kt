package arora.multiplatform.components.application.menu.component.stocks.stories

/**
 * The message is shown in logs as "Error(...)", without the class name.
 */
internal data class StoriesErrorModel(val message: String) : StoriesComponent.Model
{
	override fun toString() = "Error(message=$message)"
}

/** The player's error and waiting models under the names the grab-bag app.ui.screens.StateMapper uses. */
internal typealias StoriesError = StoriesErrorModel
internal typealias StoriesLoading = StoriesEmptyModel
