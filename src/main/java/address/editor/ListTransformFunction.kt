/*
 * Transforms a value according to a case index. Several cases just return the held argument, cases
 * 2 and 5 dispose or cancel it and return Unit, case 7 renames a product, case 9 turns an array
 * into a list, and the list cases append it.
 */
package address.editor

import Qd.g0_2
import kotlinx.coroutines.DisposableHandle
import okhttp3.Call
import app.productdetails.ProductData
import java.util.concurrent.CancellationException

class ListTransformFunction(
    private val caseIndex: Int,
    private val arg: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> arg
        1 -> arg
        2 -> (arg as DisposableHandle).dispose()
        3 -> {
            // A null cause forwards nothing; the case returns Unit either way.
            val cause = value as Throwable?
            if (cause != null) {
                (arg as g0_2).r(CancellationException(cause.message))
            }
            Unit
        }
        4 -> arg
        5 -> (arg as Call).cancel()
        6 -> arg
        // ProductData holds its name in its product.
        7 -> (value as ProductData).run { copy(product = product.copy(name = arg as String)) }
        8 -> arg
        9 -> (arg as Array<*>).toList()
        // arg is typed Any?, so it is appended as one element even if it is a list; for example,
        // [1, 2] + 3 gives [1, 2, 3].
        10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 -> (value as List<*>) + arg
        21 -> arg
        22, 23, 24 -> (value as List<*>) + arg
        25 -> arg
        26 -> arg
        27 -> arg
        else -> (value as List<*>) + arg
    }
}
