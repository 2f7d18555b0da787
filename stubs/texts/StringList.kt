// Stand-in for the list of strings a card shows line by line (as texts.StringList).
package texts

typealias StringList = List<String>
