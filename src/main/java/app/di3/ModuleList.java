/*
 * Holds the feature-level Koin modules as one static ArrayList, built once when the class first
 * loads. Reading each module field here makes Java initialize every referenced feature class at
 * that moment, so a failure in any of them surfaces as a failure to initialize ModuleList itself.
 */
package app.di3;

import java.util.ArrayList;

import kotlin.collections.n_2;
import kotlin.collections.o_2;

public abstract class ModuleList {

    /**
     * The inner call receives forty-three module values, and FeatureModule43 is passed apart from
     * them as the second argument. The field is final, but an ArrayList stays mutable, so any code
     * that adds to or removes from it changes what every later reader of ModuleList.modules sees.
     */
    public static final ArrayList<org.koin.core.module.Module> modules = n_2.G0(o_2.S(
            di.feature0.FeatureModule0.module,
            di.feature1.FeatureModule1.module,
            di.feature2.FeatureModule2.module,
            di.feature3.FeatureModule3.module,
            di.feature4.FeatureModule4.module,
            di.feature5.FeatureModule5.module,
            di.feature6.FeatureModule6.module,
            di.feature7.FeatureModule7.module,
            di.feature8.FeatureModule8.module,
            di.feature9.FeatureModule9.module,
            di.feature10.FeatureModule10.module,
            di.feature11.FeatureModule11.module,
            di.feature12.FeatureModule12.module,
            di.feature13.FeatureModule13.module,
            di.feature14.FeatureModule14.module,
            di.feature15.FeatureModule15.module,
            di.feature16.FeatureModule16.module,
            di.feature17.FeatureModule17.module,
            di.feature18.FeatureModule18.module,
            di.feature19.FeatureModule19.module,
            di.feature20.FeatureModule20.module,
            di.feature15.FeatureModule15.module,
            di.feature22.FeatureModule22.module,
            di.feature23.FeatureModule23.module,
            di.feature24.FeatureModule24.module,
            di.feature17.FeatureModule25.module,
            di.feature26.FeatureModule26.module,
            di.feature27.FeatureModule27.module,
            di.feature28.FeatureModule28.module,
            di.feature29.FeatureModule29.module,
            di.feature30.FeatureModule30.module,
            di.feature31.FeatureModule31.module,
            di.feature32.FeatureModule32.module,
            di.feature33.FeatureModule33.module,
            di.feature32.FeatureModule32.module,
            di.feature35.FeatureModule35.module,
            di.feature36.FeatureModule36.module,
            di.feature37.FeatureModule37.module,
            di.feature38.FeatureModule38.module,
            di.feature39.FeatureModule39.module,
            di.feature40.FeatureModule40.module,
            di.feature41.FeatureModule41.module,
            di.feature42.FeatureModule42.module
    ), di.feature43.FeatureModule43.module);
}
