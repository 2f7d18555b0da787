/*
 * Snapshot subclass of d whose child snapshots are created through o_2.f. C wraps two observers in
 * a b_2, and u wraps one in an l0_2, each passed inside an n_2 with tag 0. c runs o() while
 * holding the o_2.b lock, m delegates to o_2.a(), and w always throws, because this snapshot
 * cannot be applied directly.
 */
package app.snapshot;

import I.l0_2;

import Y.b_2;
import Y.d;
import Y.h;
import Y.m_2;
import Y.n_2;
import Y.o_2;

import app.util3.a_2;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends d {
    public GlobalSnapshot(long j, m_2 snapshotIdSet, Function1 function1, Function1 function12) {
        super(j, snapshotIdSet, function1, function12);
    }

    @Override
    public final d C(Function1 function1, Function1 function12) {
        b_2 snapshotFactory = new b_2(function1, function12, 0);
        return (d) (h) o_2.f(new n_2(0, snapshotFactory));
    }

    @Override
    public final void c() {
        synchronized (o_2.b) {
            o();
        }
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
        o_2.a();
    }

    @Override
    public final h u(Function1 function1) {
        l0_2 wrapper = new l0_2(4, function1);
        return (h) o_2.f(new n_2(0, wrapper));
    }

    @Override
    public final Y6.a_2 w() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
