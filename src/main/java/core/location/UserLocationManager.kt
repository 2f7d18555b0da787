/*
 * Starts user location tracking and registers AddressEditActions listeners.
 */
package core.location

import address.editor.AddressEditActions

interface UserLocationManager {

    fun startTracking()

    fun addListener(listener: AddressEditActions)
}
