/*
 * Model value pairing a notification list with an active tab index. Both fields are used in
 * equality, hashing and the string form, and getData returns the instance itself.
 */
package arora.multiplatform.components.application.cabinet.components.notifications;

import java.util.ArrayList;

public final class NotificationsData implements NotificationsComponent.Model {
    public final ArrayList notifications;
    public final int activeTab;

    public NotificationsData(ArrayList notifications, int activeTab) {
        this.notifications = notifications;
        this.activeTab = activeTab;
    }

    @Override
    public final NotificationsData getData() {
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof NotificationsData)) {
            return false;
        } else {
            NotificationsData other = (NotificationsData) o;
            // Both fields must match, and the list comparison is element by element in order.
            return this.notifications.equals(other.notifications) &&
                    this.activeTab == other.activeTab;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as list * 31 + tab, with int overflow wrapping. A list hash of 2
        // with tab 1 gives 63, so equal lists with different tabs hash differently.
        return this.notifications.hashCode() * 31 +
                Integer.hashCode(this.activeTab);
    }

    @Override
    public final String toString() {
        return "Data(notifications=" + this.notifications + ", activeTab=" + this.activeTab + ")";
    }
}
