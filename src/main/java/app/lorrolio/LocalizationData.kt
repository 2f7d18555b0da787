/*
 * Immutable holder of the guest registration title, message and button text, with value equality
 * over all three strings.
 */
package app.lorrolio

class LocalizationData(val title: String, val message: String, val buttonText: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalizationData) return false

        if (title != other.title) return false
        if (message != other.message) return false
        if (buttonText != other.buttonText) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three hashes with multiplier 31 in field order, matching equals so equal
        // instances hash alike.
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + buttonText.hashCode()
        return result
    }

    override fun toString(): String {
        return "Localization(title=$title, message=$message, buttonText=$buttonText)"
    }
}
