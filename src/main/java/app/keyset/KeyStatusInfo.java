/*
 * Immutable value describing one key by its status, numeric id, type name and prefix, with
 * equality, hashing and text form all built from those four fields.
 */
package app.keyset;

import com.google.crypto.tink.e_2;

import java.util.Objects;

public final class KeyStatusInfo {
    public final e_2 status;

    public final int keyId;

    public final String keyType;

    public final String keyPrefix;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyStatusInfo)) {
            return false;
        }
        KeyStatusInfo keyStatusInfo = (KeyStatusInfo) obj;
        // Status is compared by reference and the two strings with equals, so a null keyType or
        // keyPrefix on this side throws NullPointerException.
        return this.status == keyStatusInfo.status && this.keyId == keyStatusInfo.keyId && this.keyType.equals(keyStatusInfo.keyType) && this.keyPrefix.equals(keyStatusInfo.keyPrefix);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Builds the opening "(status=..., keyId=7, keyType='T', keyPrefix='" and hands it to
        // a_2.w together with keyPrefix and the closing "')".
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.w(new StringBuilder("(status=").append(status)
                .append(", keyId=").append(keyId).append(", keyType='").append(keyType).append("', keyPrefix='"), keyPrefix, "')");
    }


    public KeyStatusInfo(e_2 status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }
}
