/*
 * A ChunkedMac type whose only member is a static Algorithm tag requiring BoringCrypto.
 */
package app.crypto;

import com.google.crypto.tink.mac.ChunkedMac;

import fips.Algorithm;

public final class BoringCryptoChunkedMac implements ChunkedMac {
    public static final Algorithm algorithm = Algorithm.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
