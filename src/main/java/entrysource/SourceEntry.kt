package entrysource

/** An entry as it comes, before b_2.R orders it into entry items. */
data class SourceEntry(val type: Int, val id: String, val title: String, val subtitle: String?, val isEnabled: Boolean, val isVisible: Boolean)
