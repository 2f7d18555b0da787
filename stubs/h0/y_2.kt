// Stand-ins for Compose UI's Path (shrunk name h0.g_2) and the outline that a path gives
// (Outline.Generic, shrunk name h0.y_2: a is its path); kept, nothing is drawn.
package h0

interface g_2

class y_2(@JvmField val a: g_2)
