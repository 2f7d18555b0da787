// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (shrunk name yd.c): the frame of
// a suspend function written in Java; the library resumes it through invokeSuspend.
package yd;

import kotlin.coroutines.Continuation;

public abstract class c extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c(Continuation completion) {
        super(completion);
    }
}
