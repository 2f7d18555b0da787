package masks

/** A phone field's mask: "#" stands for a digit (e.g. "### ### ## ##"). */
typealias PhoneMask = String
