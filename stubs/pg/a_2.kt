// Stand-in for Koin's StringQualifier (shrunk name pg.a_2): the served library's.
package pg

typealias a_2 = org.koin.core.qualifier.StringQualifier
