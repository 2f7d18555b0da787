/*
 * A ChunkedMac type carrying only a static Algorithm tag marking it as not FIPS.
 */
package app.crypto;

import com.google.crypto.tink.mac.ChunkedMac;

import fips.Algorithm;

public final class NonFipsChunkedMac implements ChunkedMac {
    public static final Algorithm algorithm = Algorithm.ALGORITHM_NOT_FIPS;
}
