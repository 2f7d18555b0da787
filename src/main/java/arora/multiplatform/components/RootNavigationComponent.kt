package arora.multiplatform.components

/** The app's top navigation: which part of the app, a [Config], is shown. */
interface RootNavigationComponent {
    /** A part of the app the root can show. */
    interface Config
}
