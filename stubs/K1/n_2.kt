// Stand-in for Decompose's MutableValueImpl (shrunk name K1.n_2) as the type the code declares a
// child slot's value by (it is what childSlot's Value is at run time): here the served Value.
package K1

import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

typealias n_2 = Value<ChildSlot<Any, Any>>
