// Stand-in for Koin's Module (shrunk name ng.a_2): the served library's Module. Module is final, so
// the Java files that declare module lists by this name (app/di3) name Koin's Module itself.
package ng

typealias a_2 = org.koin.core.module.Module
