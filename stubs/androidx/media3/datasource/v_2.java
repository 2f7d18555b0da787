// Stand-in for one of media3 datasource's IOExceptions (shrunk name v_2), named by a @Throws.
package androidx.media3.datasource;

import java.io.IOException;

public class v_2 extends IOException {
    public v_2(String message) {
        super(message);
    }
}
