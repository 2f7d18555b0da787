// Stand-ins for androidx.work's AbstractFuture internals (an AAR), as the atomic helper's signatures
// name them: h the future, g_2 a waiter, c a listener. Nothing reads their members here.
package androidx.work.impl.utils.futures

abstract class h

class g_2

class c
