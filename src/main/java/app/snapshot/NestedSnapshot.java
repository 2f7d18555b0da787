/*
 * Snapshot that forwards d, f, g, m and n to its parent, or to o_2.i when there is none, while
 * keeping its own read observer. The constructor merges the given observer with the parent's, or
 * with o_2.i.e when the parent or its observer is null, and records a stamp from W.e_2.b(). i
 * always returns null.
 */
package app.snapshot;

import Y.h;
import Y.m_2;
import Y.o_2;

import app.util3.a_2;

import androidx.compose.runtime.snapshots.StateObject;

import kotlin.jvm.functions.Function1;

public final class NestedSnapshot extends h {
    public final h parent;
    /**
     * When true, disposing this snapshot through c also calls c on the parent, if there is one.
     */
    public final boolean propagateDispose;
    public Function1 readObserver;
    public final long creationStamp;

    public NestedSnapshot(h snapshot, Function1 function1, boolean z) {
        super(0L, m_2.e);
        Pc.b_2 ignored = o_2.a;
        this.parent = snapshot;
        this.propagateDispose = z;
        Function1 parentObserver;
        if (snapshot == null || (parentObserver = snapshot.e()) == null) {
            parentObserver = o_2.i.e;
        }
        this.readObserver = o_2.l(function1, parentObserver, false);
        this.creationStamp = W.e_2.b();
    }

    public final h activeSnapshot() {
        h snapshot = this.parent;
        return snapshot == null ? o_2.i : snapshot;
    }

    @Override
    public final void c() {
        this.c = true;
        if (this.propagateDispose) {
            h snapshot = this.parent;
            if (snapshot != null) {
                snapshot.c();
            }
        }
    }

    @Override
    public final m_2 d() {
        return activeSnapshot().d();
    }

    @Override
    public final Function1 e() {
        return this.readObserver;
    }

    @Override
    public final boolean f() {
        return activeSnapshot().f();
    }

    @Override
    public final long g() {
        return activeSnapshot().g();
    }

    @Override
    public final Function1 i() {
        return null;
    }

    @Override
    public final void k() {
        a_2.L();
        throw null;
    }

    @Override
    public final void l() {
        a_2.L();
        throw null;
    }

    @Override
    public final void m() {
        activeSnapshot().m();
    }

    @Override
    public final void n(StateObject stateObject) {
        activeSnapshot().n(stateObject);
    }

    @Override
    public final h u(Function1 function1) {
        // Merges the new observer with this snapshot's own, passing true here where the
        // constructor passes false. The child is built over activeSnapshot().u(null), so the
        // parent itself gets no observer.
        Function1 readObserver = o_2.l(function1, this.readObserver, true);
        h currentSnapshot = activeSnapshot().u(null);
        return o_2.h(currentSnapshot, readObserver, true);
    }
}
