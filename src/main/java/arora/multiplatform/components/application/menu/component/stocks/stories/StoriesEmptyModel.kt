package arora.multiplatform.components.application.menu.component.stocks.stories

/** No stories to show yet (the stocks are still loading). */
internal object StoriesEmptyModel : StoriesComponent.Model
