// Stand-in for kotlinx.coroutines.GlobalScope (as coroutines.GlobalScope): the library's object.
package coroutines

typealias GlobalScope = kotlinx.coroutines.GlobalScope
