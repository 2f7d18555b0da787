// Stand-in for a shrunk library key and value pair under the name app.logging2.OrderMappersKt imports (pairs.KeyValuePair).
package tuples

typealias KeyValuePair<K, V> = pairs.KeyValuePair<K, V>
