// Stand-in for Play Core's logger (shrunk t7.e_2): logs under its tag.
package t7

class e_2(val tag: String)
