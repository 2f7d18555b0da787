// Stand-in for Koin's container class (shrunk name b7.e_2): the served library's Koin.
package b7

typealias e_2 = org.koin.core.Koin
