package app.navigation

import app.points.PointsHistoryPage

/** The points history's entry (PointsDialog) while the first commit's PointsDetailsRoute component is out of the build. */
class PointsHistoryRoute(val component: PointsHistoryPage) : Route()
