package tabs

/** A choice of a tab row (the points write-off's all or part) under the name the grab-bag StateMapper uses. */
typealias TabItem = helpers.ApiRequestHelper
