/*
 * Navigation screen with no data, shared through INSTANCE. Every NewReviewScreen equals every
 * other, and hashCode returns one fixed constant, which keeps it consistent with that equality.
 */
package arora.multiplatform.utils.navigation;

public final class NewReviewScreen implements ICoordinator.Screen {

    public static final NewReviewScreen INSTANCE = new NewReviewScreen();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewReviewScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 392082179;
    }

    public String toString() {
        return "NewReview";
    }
}
