// Stand-in for one of media3 datasource's IOExceptions (shrunk name y_2), named by a @Throws.
package androidx.media3.datasource;

import java.io.IOException;

public class y_2 extends IOException {
    public y_2(String message) {
        super(message);
    }
}
