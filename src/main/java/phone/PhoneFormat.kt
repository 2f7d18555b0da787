package phone

/** A phone mask ("+7 (___) ___-__-__") and, as [placeholder]'s first character, what in it stands for a digit. */
data class PhoneFormat(val mask: String, val placeholder: String)
