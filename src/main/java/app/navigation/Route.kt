package app.navigation

import arora.multiplatform.components.application.ApplicationNavigation

/** A screen of the app proper with its component: the entries (StocksRoute, MapRoute, ...) its stack shows. */
abstract class Route : ApplicationNavigation.Child
