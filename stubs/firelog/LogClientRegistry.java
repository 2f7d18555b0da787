// Stand-in for Firebase's log client registry: the one log client factory, made on first use.
package firelog;

import com.google.android.gms.internal.mlkit_vision_barcode.t_2;

public final class LogClientRegistry {
    public static t_2 factory;

    private LogClientRegistry() {
    }
}
