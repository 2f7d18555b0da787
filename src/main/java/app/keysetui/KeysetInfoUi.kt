package app.keysetui

/** The info widget as it shows: its facts (null: none), whether it shows and whether it loads (MappingLambda(25)). */
data class KeysetInfoUi(val facts: List<KeysetFactUi>?, val isVisible: Boolean, val isLoading: Boolean)

data class KeysetFactUi(val value: String, val count: Int, val title: String)
