/*
 * Turns a stored address row into the app's AddressModel field by field, putting the two
 * coordinates into an AddressPoint.
 */
package core.database.mapping

import core.database.MapAddress
import feature.user.deliveryaddress.model.AddressKind
import feature.user.deliveryaddress.model.AddressModel
import feature.user.deliveryaddress.model.AddressPoint

/** A saved address's row as the app's address. */
class AddressRowMapper : (MapAddress) -> AddressModel {
    /**
     * An addressKind that is null or matches no AddressKind id becomes null instead of failing.
     */
    override fun invoke(row: MapAddress) = AddressModel(
        row.id, row.userId, row.comment, row.label, AddressPoint(row.addressPointLatitude, row.addressPointLongitude),
        row.created_at, row.updated_at, row.house, row.street, row.title, row.building, row.corps, row.flat, row.intercom,
        row.city, row.country, row.region, row.entrance, AddressKind.entries.firstOrNull { it.id == row.addressKind },
    )
}
