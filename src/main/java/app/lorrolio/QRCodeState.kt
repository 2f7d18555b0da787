/*
 * Delivery slot params holding authorization and formatted points text; the mapper leaves points
 * null for guests.
 */
package app.lorrolio

class QRCode(override val authorized: Boolean, val points: String?) : Params(authorized) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QRCode) return false

        if (authorized != other.authorized) return false
        if (points != other.points) return false

        return true
    }

    override fun hashCode(): Int {
        var result = authorized.hashCode()
        // A null points text contributes 0, as Kotlin's nullable hashCode does.
        result = 31 * result + points.hashCode()
        return result
    }

    override fun toString(): String {
        return "QRCode(authorized=$authorized, points=$points)"
    }
}
