// Stand-in for the datatransport Encoding: a payload encoding by name.
package encoding

data class PayloadEncoding(val name: String)
