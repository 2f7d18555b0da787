// Stand-in for kotlinx.coroutines.flow's MutableStateFlow under the readable name the code's store
// interfaces use (flow.MutableStateFlow2).
package flow

typealias MutableStateFlow2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
