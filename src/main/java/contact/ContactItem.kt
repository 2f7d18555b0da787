package contact

/** A contact the screen offers to open (its phone or address as [value]). */
data class ContactItem(val value: String)
