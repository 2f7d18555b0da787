// Stand-ins for Koin's BeanDefinition (shrunk name jg.a_2, built by LoggerModule) and its Kind
// (jg.b_2): the served library's.
package jg

typealias a_2 = org.koin.core.definition.BeanDefinition<Any>

typealias b_2 = org.koin.core.definition.Kind
