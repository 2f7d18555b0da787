/*
 * Holds two static composable lambdas wrapping RankDetailsLambda.DETAILS and CARD. Each is built
 * with false and its own fixed integer key.
 */
package app.ranks3;

public abstract class RankThemeKeys {

    public static final app.composables.ComposableLambda lightKey = new app.composables.ComposableLambda(RankDetailsLambda.DETAILS, false, -1015836093);
    public static final app.composables.ComposableLambda darkKey = new app.composables.ComposableLambda(RankDetailsLambda.CARD, false, -569592300);
}
