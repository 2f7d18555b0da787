// Stand-in for Decompose's Cancellation (shrunk name E.f1_2): the served library's.
package E

typealias f1_2 = com.arkivanov.decompose.Cancellation
