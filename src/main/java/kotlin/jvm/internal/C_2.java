/*
 * Gathers the elements of spread arguments into one list: each call to a appends the contents of
 * an array, collection, iterable or iterator to that list.
 */
package kotlin.jvm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class C_2 {
    /**
     * Target list that every call to a appends to, in call order.
     */
    public final ArrayList a;

    public C_2() {
        this.a = new ArrayList();
    }

    public C_2(int size) {
        this.a = new ArrayList(size);
    }

    public void a(Object arg) {
        // A null argument adds nothing and is not an error.
        if (arg == null) return;
        if (arg instanceof Object[]) {
            Object[] spreadValues = (Object[]) arg;
            // An empty array returns without changing the capacity.
            if (spreadValues.length > 0) {
                // Reserves room once; appending 5 values to 3 reserves 8 before the copy.
                this.a.ensureCapacity(this.a.size() + spreadValues.length);
                Collections.addAll(this.a, spreadValues);
                return;
            }
            return;
        }
        // Collection is tested before Iterable because every Collection is also Iterable, and
        // addAll copies in bulk.
        if (arg instanceof Collection) {
            this.a.addAll((Collection) arg);
            return;
        }
        if (arg instanceof Iterable) {
            for (Object obj : (Iterable) arg) {
                this.a.add(obj);
            }
        } else if (arg instanceof Iterator) {
            Iterator<?> i = (Iterator<?>) arg;
            while (i.hasNext()) {
                this.a.add(i.next());
            }
        } else {
            // Any other type, such as a String or a Map, is rejected here.
            throw new UnsupportedOperationException("Don't know how to spread " + arg.getClass());
        }
    }
}
