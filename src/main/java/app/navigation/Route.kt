package app.navigation

import arora.multiplatform.components.application.ApplicationNavigation

/** A screen of the app proper that carries its component (the first commit's *Route children). */
abstract class Route : ApplicationNavigation.Child
