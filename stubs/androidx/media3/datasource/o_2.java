// Stand-in for one of media3 datasource's IOExceptions (shrunk name o_2), named by a @Throws.
package androidx.media3.datasource;

import java.io.IOException;

public class o_2 extends IOException {
    public o_2(String message) {
        super(message);
    }
}
