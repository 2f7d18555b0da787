/*
 * Holds two static composable lambdas wrapping RankDetailsLambda.DIVIDER and FILL. Each is created
 * with false and its own fixed integer key.
 */
package app.ranks3;

public abstract class AltRankThemeKeys {

    public static final app.composables.ComposableLambda primaryKey = new app.composables.ComposableLambda(RankDetailsLambda.DIVIDER, false, -494456337);
    public static final app.composables.ComposableLambda secondaryKey = new app.composables.ComposableLambda(RankDetailsLambda.FILL, false, -1871678208);
}
