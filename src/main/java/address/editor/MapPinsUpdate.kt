package address.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import platform.PlatformInfo
import platform.PlatformType

/**
 * Other platforms show pins immediately. Nothing is shown while mapKitDelegate is null.
 */
fun MapPinsUpdate(owner: AddressEditor, pins: ArrayList<*>): suspend CoroutineScope.() -> Unit = {
    // On iOS, wait briefly before handing the pins to the map.
    if (PlatformInfo.current == PlatformType.IOS) {
        delay(200L)
    }
    owner.mapKitDelegate?.showPins(pins)
}
