/*
 * Builds one shared ComposableLambda at class load from the LambdaContent singleton, false and a
 * fixed integer.
 */
package app.ui.controls;

import composition.ComposableLambda;

public abstract class ComposableLambdas {

    public static final ComposableLambda COMPOSABLE_LAMBDA;

    static {
        LambdaContent lambdaContent = LambdaContent.INSTANCE;
        COMPOSABLE_LAMBDA = new ComposableLambda(lambdaContent, false, -978493697);
    }
}
