package app.keyset

/** The info widget's facts (null: none), whether it shows and whether it loads; MappingLambda(25) maps it to its UI model. */
data class KeysetInfoWidgetState(val facts: List<KeysetFact>?, val isVisible: Boolean, val isLoading: Boolean)

data class KeysetFact(val value: String, val count: Int, val title: String)
