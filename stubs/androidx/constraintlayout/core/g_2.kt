// Stand-in for ConstraintLayout's SolverVariable (shrunk name androidx.constraintlayout.core.g_2):
// b is its id, by which the code sorts variables.
package androidx.constraintlayout.core

class g_2 {
    @JvmField var b = -1
}
