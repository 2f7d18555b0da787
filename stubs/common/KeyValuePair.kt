// Stand-in for a shrunk library key and value pair under the name feedback2/StateFactory uses:
// the pair of stubs/pairs, of any key and value.
package common

typealias KeyValuePair = pairs.KeyValuePair<Any?, Any?>
