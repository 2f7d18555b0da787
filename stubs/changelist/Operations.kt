// Stand-in for the Compose runtime's change list operations (as changelist.Operations): the pushed
// op codes with the number of object arguments each takes, and the object argument slots.
package changelist

class Operations {
    class OpCode(@JvmField val objects: Int)

    @JvmField var opCodes: Array<OpCode> = emptyArray()
    @JvmField var opCodesSize: Int = 0
    @JvmField var objectArgs: Array<Any?> = arrayOfNulls(16)
    @JvmField var objectArgsSize: Int = 0
}
