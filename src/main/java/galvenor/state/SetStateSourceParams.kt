/*
 * Key pairing a platform with an optional galvenorUUID, with hand-written equality, hashing and
 * text form.
 */
package galvenor.state

import model.Platform

class SetStateSourceParams(
    val platform: Platform,
    val galvenorUUID: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetStateSourceParams) return false

        if (platform != other.platform) return false
        if (galvenorUUID != other.galvenorUUID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = platform.hashCode()
        // A fixed version string goes into the hash and toString but not equals; being constant,
        // equal objects still hash alike.
        result = 31 * result + "25.10.8".hashCode()
        result = 31 * result + (galvenorUUID?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SetStateSourceParams(platform=$platform, version=25.10.8, galvenorUUID=$galvenorUUID)"
    }
}
