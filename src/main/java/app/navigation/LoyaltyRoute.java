/*
 * Route variant holding a single NewReviewComponentImpl, fixed at construction.
 */
package app.navigation;

import feedback2.NewReviewComponentImpl;

public final class LoyaltyRoute extends Route {
    public final NewReviewComponentImpl component;

    public LoyaltyRoute(NewReviewComponentImpl component) {
        this.component = component;
    }
}
