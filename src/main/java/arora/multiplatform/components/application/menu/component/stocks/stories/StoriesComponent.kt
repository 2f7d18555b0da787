package arora.multiplatform.components.application.menu.component.stocks.stories

/** The stories player of the stocks: the stories shown ([Model]), the selected one's details, and back. */
interface StoriesComponent {
    fun openSelectedStory()
    fun goBack()

    /** Marker for the player's states: StoriesData, StoriesErrorModel, StoriesEmptyModel. */
    interface Model
}
