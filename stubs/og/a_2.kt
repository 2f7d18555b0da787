// Stand-in for Koin's ParametersHolder (shrunk name og.a_2): the served library's.
package og

typealias a_2 = org.koin.core.parameter.ParametersHolder
