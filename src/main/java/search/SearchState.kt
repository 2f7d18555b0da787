package search

/** The search's state under the name the reducers import. */
typealias SearchState = app.search.SearchModel
