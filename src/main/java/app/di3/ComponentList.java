/*
 * Builds, once when the class first loads, the ordered list of twelve Koin modules held in
 * components. Slots 0 to 10 take module values defined elsewhere; slot 11 is a new module that
 * MappingLambda(9) fills before it is stored.
 */
package app.di3;

import app.di.AppModule2Kt;
import app.di6.ApplicationModule;
import app.links.MappingLambda;
import app.location.LocationModule;
import app.session2.SessionModule;
import app.sharedprefs.SharedPrefsModuleKt;
import logging.di.LoggerModule;

import java.util.List;

import kotlin.collections.o_2;

import org.koin.core.module.Module;

public abstract class ComponentList {

    public static final List<Module> components;

    static {
        // The length must equal the highest index written plus one, so adding a module means
        // raising 12, or the new assignment throws ArrayIndexOutOfBoundsException.
        Module[] modules = new Module[12];
        modules[0] = AppModule2Kt.getAppModule();
        modules[1] = LoggerModule.loggerModule;
        modules[2] = ApplicationModule.apiConfigurationModule;
        modules[3] = di.core3.CoreModule3.module;
        modules[4] = di.core4.CoreModule4.module;
        modules[5] = SharedPrefsModuleKt.getSharedPrefsModule();
        modules[6] = di.core6.CoreModule6.module;
        modules[7] = SessionModule.sessionModule;
        modules[8] = LocationModule.module;
        modules[9] = di.core9.CoreModule9.module;
        modules[10] = di.core10.CoreModule10.module;
        // The last module is filled in by a declaration lambda.
        MappingLambda declarations = new MappingLambda(9);
        Module module = new Module(false);
        declarations.invoke(module);
        modules[11] = module;
        // Every slot must be assigned before this line, because an unset slot would still be null
        // when the array is passed on.
        components = o_2.S(modules);
    }
}
