// Stand-in for the SMS retriever's remote call (shrunk name a_2): the call that starts the retriever on client.
package c8

class a_2(val client: d7.b_2)
