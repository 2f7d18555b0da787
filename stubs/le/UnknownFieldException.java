// Stand-in for kotlinx.serialization.UnknownFieldException (shrunk name le.UnknownFieldException), thrown for an element
// index a descriptor does not have. The library's class is final and internal to Kotlin callers,
// so this is a SerializationException carrying the library's message.
package le;

import kotlinx.serialization.SerializationException;

public final class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super(new kotlinx.serialization.UnknownFieldException(index).getMessage());
    }
}
