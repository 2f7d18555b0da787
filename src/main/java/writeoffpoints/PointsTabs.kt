package writeoffpoints

import helpers.ApiRequestHelper
import modes.CustomMode
import modes.DefaultMode

/** The write-off's tabs: all the points it may take, or the amount typed. */
val PointsAllTab: ApiRequestHelper get() = DefaultMode.instance
val PointsPartTab: ApiRequestHelper get() = CustomMode.instance
