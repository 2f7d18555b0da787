/*
 * Registers a Koin factory that creates a new SharedPrefsRepositoryImpl for each request.
 */
package app.sharedprefs

import core.sharedprefs.SharedPrefsRepository
import org.koin.dsl.module

val SharedPrefsModule = module {
    factory<SharedPrefsRepository> { SharedPrefsRepositoryImpl() }
}
