// Stand-in for one of media3 datasource's IOExceptions (shrunk name a_2), named by a @Throws.
package androidx.media3.datasource;

import java.io.IOException;

public class a_2 extends IOException {
    public a_2(String message) {
        super(message);
    }
}
