/*
 * Holds the localized texts for the user address block and whether it is shown.
 */
package app.address2

data class Model(
    val yourAddresses: String,
    val yourAddressesLittle: String,
    val moreDetails: String,
    val show: Boolean,
)
