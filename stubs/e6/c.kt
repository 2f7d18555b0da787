// Stand-in for a pooled cache entry (shrunk name e6.c) whose two references are cleared on recycle.
package e6

class c {
    @JvmField var b: Any? = null
    @JvmField var c_2: Any? = null
}
