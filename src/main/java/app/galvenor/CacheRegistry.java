/*
 * Exposes one static raw HashMap that any code in the process can read and write.
 */
package app.galvenor;

import java.util.HashMap;

public abstract class CacheRegistry {

    public static final HashMap cache = new HashMap();
}
