// Stand-in for the definition that app/holder/TypedHolder's kind 14 hands to its registry (shrunk
// name e8.b_2; id.a_2 keeps them). Nothing in the app builds one.
package e8

class b_2
