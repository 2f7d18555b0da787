/*
 * Holds one shared Koin module, created without declarations when the class loads.
 */
package app.di3;

public abstract class SessionHolder {

    public static final org.koin.core.module.Module session = new org.koin.core.module.Module(false);
}
