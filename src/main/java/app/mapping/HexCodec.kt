/*
 * Builds lowercase hex lookup tables and provides helpers for parsing numbers and hashing names.
 * The object's members run in declaration order when it is first used: the CharTree build comes
 * first, then the decode table is filled.
 */
package app.mapping

import lookup.LookupLambda
import method.RequestMethod
import tree.CharTree

object HexCodec {
    init {
        // MappingLambda(0) gives CharTree.build the character length of each method's value.
        CharTree.build(RequestMethod.defaults, MappingLambda(0), LookupLambda(6))
    }

    // ASCII value -> nibble index; -1 for invalid char
    private val HEX_DECODE: LongArray = LongArray(256) { -1L }

    // nibble index -> lowercase ASCII hex digit
    private val HEX_ENCODE: ByteArray = ByteArray(16) { i ->
        if (i < 10) ('0' + i).code.toByte() else ('a' + (i - 10)).code.toByte()
    }

    init {
        for (i in 0 until 256) {
            // Maps each byte to its digit value in either case, for example 'F' (70) to 10 + (70 -
            // 65) = 15.
            val index = when (i) {
                in 48..57 -> i - 48L
                in 97..102 -> 10 + (i - 'a'.code).toLong()
                in 65..70 -> 10 + (i - 'A'.code).toLong()
                else -> -1L
            }
            HEX_DECODE[i] = index
        }
    }

    @JvmStatic
    fun throwInvalidDigit(str: CharArraySequence, i: Int): Nothing {
        // The Nothing return type lets callers use this call where an expression is expected.
        throw NumberFormatException("Invalid number: $str, wrong digit: ${str[i]} at position $i")
    }

    @JvmStatic
    fun hashIgnoreCase(name: CharSequence, nameStart: Int, nameEnd: Int): Int {
        var hash = 0

        // The range runs from nameStart up to but not including nameEnd; an empty range hashes to
        // 0.
        for (i in nameStart until nameEnd) {
            var c = name[i].code
            // Only ASCII A–Z are folded, so "Ab" and "ab" both hash to 31 * 97 + 98 = 3105.
            if (c >= 65 && c <= 90) c += 32
            hash = 31 * hash + c
        }

        return hash
    }
}
