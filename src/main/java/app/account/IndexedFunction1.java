/*
 * Supplies a Function1 whose result depends only on the index fixed at construction, never on the
 * argument: indices 0 to 4 yield null, and 5 to 8 each yield one config singleton.
 */
package app.account;

import kotlin.jvm.functions.Function1;

public final class IndexedFunction1 implements Function1 {
    
    /**
     * The five shared instances cover only the null-returning indices; config-returning ones must
     * be built with new IndexedFunction1(5) and up.
     */
    public static final IndexedFunction1 NullFunction0 = new IndexedFunction1(0);
    public static final IndexedFunction1 NullFunction1 = new IndexedFunction1(1);
    public static final IndexedFunction1 NullFunction2 = new IndexedFunction1(2);
    public static final IndexedFunction1 NullFunction3 = new IndexedFunction1(3);
    public static final IndexedFunction1 NullFunction4 = new IndexedFunction1(4);
    
    public final int index;
    
    public IndexedFunction1(int index) {
        this.index = index;
    }
    
    @Override
    public final Object invoke(Object p0) {
        switch (index) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return DeleteAccountConfig.INSTANCE;
            case 6:
                return DeleteAccountReasonConfig.INSTANCE;
            case 7:
                return ChangePasswordConfig.INSTANCE;
            case 8:
                return ChangeMainContactConfig.INSTANCE;
            // Any index outside 0 to 8, negatives included, returns ChangeGenderConfig.INSTANCE.
            default:
                return ChangeGenderConfig.INSTANCE;
        }
    }
}
