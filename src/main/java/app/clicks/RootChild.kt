package app.clicks

import app.navigation.NavigationComponent
import arora.multiplatform.components.launch.DefaultLaunchComponent

/** A child of the root's stack (the root content, di.resolvers.RenderAlertContent, draws each). */
sealed interface RootChild

/** The app proper: its navigation's stack of screens. */
class TextClickLambda(val component: NavigationComponent) : RootChild

/** The launch flow. */
class ReservationViewModel(val component: DefaultLaunchComponent) : RootChild
