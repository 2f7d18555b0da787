// Reads Koin's Module createdAtStart flag, which Koin keeps internal to Kotlin callers (see KoinForwarders.kt).
package logging.di;

import org.koin.core.module.Module;

final class ModuleFlags {
    private ModuleFlags() {}

    static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }
}
