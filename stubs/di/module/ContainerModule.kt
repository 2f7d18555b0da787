// Stand-in: Koin's Module under the shrunk name of the other version's start (SwitchFunction kind 1).
package di.module

typealias ContainerModule = org.koin.core.module.Module
