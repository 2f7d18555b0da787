// Stand-in for one of media3 datasource's IOExceptions (shrunk name r_2), named by a @Throws.
package androidx.media3.datasource;

import java.io.IOException;

public class r_2 extends IOException {
    public r_2(String message) {
        super(message);
    }
}
