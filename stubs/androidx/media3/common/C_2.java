// Stand-in for media3's ParserException (shrunk name C_2; a builds one for malformed content from its cause and message).
package androidx.media3.common;

import java.io.IOException;

public class C_2 extends IOException {
    public C_2(String message, Throwable cause) {
        super(message, cause);
    }

    public static C_2 a(Throwable cause, String message) {
        return new C_2(message, cause);
    }
}
