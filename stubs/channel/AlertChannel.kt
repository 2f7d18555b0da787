// Stand-in for kotlinx.coroutines.flow's SharedFlow under the readable name the cart store's
// interface uses (channel.AlertChannel).
package channel

typealias AlertChannel<T> = kotlinx.coroutines.flow.SharedFlow<T>
