// Stand-ins for kotlinx.coroutines.flow's MutableStateFlow and SharedFlow under the readable names
// the code's store interfaces use (flow.MutableStateFlow2, flow.AlertChannel).
package flow

typealias MutableStateFlow2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

typealias AlertChannel<T> = kotlinx.coroutines.flow.SharedFlow<T>
