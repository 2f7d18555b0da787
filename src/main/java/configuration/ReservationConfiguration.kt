/*
 * For each table-reservation field (comment, email and person count), one flag shows the field and
 * one makes it required; the external reservation link may be null.
 */
package configuration

data class ReservationConfiguration(
    val hallsTableReservationCommentEnabled: Boolean,
    val hallsTableReservationCommentRequired: Boolean,
    val hallsTableReservationEmailEnabled: Boolean,
    val hallsTableReservationEmailRequired: Boolean,
    val hallsTableReservationPersonCountEnabled: Boolean,
    val hallsTableReservationPersonCountRequired: Boolean,
    val externalReservationLink: String?,
)
