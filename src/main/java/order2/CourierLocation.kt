/*
 * Holds a courier's identifier with optional latitude and longitude, overriding the generated hash
 * and string forms while equality stays the generated comparison of all three.
 */
package order2

data class CourierLocation(val latitude: Double?,
                           val courierId: String,
                           val longitude: Double?) {

    // Hashed and printed with courierId first, unlike the constructor order
    override fun hashCode(): Int {
        var result = courierId.hashCode()
        // A missing coordinate adds 0, so locations lacking latitude hash alike.
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CourierLocation(courierId=$courierId, latitude=$latitude, longitude=$longitude)"

}
