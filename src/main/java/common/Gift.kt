package common

/** A birthday present as the sheet shows it. */
data class Gift(val id: String, val name: String, val imageUrl: String?, val isSelected: Boolean)
