package arora.multiplatform.components.application.menu.component.stocks.stories

/** The stories player of the stocks: the stories shown ([Model]), the selected one's details, and back. */
interface StoriesComponent {
    fun openSelectedStory()
    fun goBack()

    /** The id of the story the player opened with. */
    val selectedId: String

    /** Marker for the player's states: StoriesData, StoriesErrorModel, StoriesEmptyModel. */
    interface Model
}
