package restaurants

/** The chain's restaurant halls, as the our-restaurants store holds them. */
data class RestaurantsResult(val restaurants: List<OurRestaurant>)

/**
 * A restaurant hall: where it is, when it works and how to reach it. Its tables can be reserved in
 * the app when [isReservationEnabled]; [reservationLink] is the hall's own reservation page, if any.
 */
data class OurRestaurant(
    val id: String,
    val name: String,
    val address: String,
    val workTime: String,
    val phones: List<String>,
    val email: String?,
    val description: String,
    val photos: List<String>,
    val isReservationEnabled: Boolean,
    val reservationLink: String?,
    /** The online tour ([onlineTourLink]) and the way there ([routeLink]), when the hall has them. */
    val onlineTourLink: String?,
    val routeLink: String?,
)
