// Stand-in for one of media3 datasource's IOExceptions (shrunk name d), named by a @Throws.
package androidx.media3.datasource;

import java.io.IOException;

public class d extends IOException {
    public d(String message) {
        super(message);
    }
}
