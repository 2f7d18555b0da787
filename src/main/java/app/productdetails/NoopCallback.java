/*
 * A two-argument callback that ignores both arguments and returns sd.y_2.a whatever value classId
 * holds, zero or otherwise.
 */
package app.productdetails;

import kotlin.jvm.functions.Function2;

public final class NoopCallback implements Function2 {
    public final int classId;

    public NoopCallback(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return sd.y_2.a;
            default:
                return sd.y_2.a;
        }
    }
}
