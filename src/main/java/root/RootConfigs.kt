package root

import arora.multiplatform.components.RootNavigationComponent

/** The launch flow: start-up configuration, then the restaurant choice. */
object LaunchConfig : RootNavigationComponent.Config

/** The app proper, shown once a restaurant is chosen. */
object StartConfig : RootNavigationComponent.Config
