package model

/** The search filters panel's state under the name the panel reads (SearchFiltersComponentImpl's state). */
typealias SearchFiltersState = app.nomenclature.search.AppSettingsDto
