package arora.multiplatform.components.application

/** The app proper's navigation: the screens it stacks. */
interface ApplicationNavigationComponent {
    /** A screen of the app proper (app.navigation holds them). */
    interface Config
}
