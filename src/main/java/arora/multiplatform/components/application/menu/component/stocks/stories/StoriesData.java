/*
 * Model for the stories viewer: the list of stories and the index of the selected one. Both fields
 * take part in equals and hashCode, so moving only the selection yields an unequal model. Two
 * constructors differ in whether the list is copied.
 */
package arora.multiplatform.components.application.menu.component.stocks.stories;

import java.util.ArrayList;

public final class StoriesData implements StoriesComponent.Model {
    public final int selectedStoryIndex;
    public final ArrayList stories;

    /** The stories as a list of any kind (the grab-bag StateMapper's kind 20). */
    public StoriesData(java.util.List stories, int selectedStoryIndex) {
        // The ArrayList constructor copies the given list in iteration order, so later changes to
        // the caller's list do not reach this model.
        this(new ArrayList(stories), selectedStoryIndex);
    }

    /**
     * Stores the list reference as passed, so changes made through the caller's reference show up
     * in this model.
     */
    public StoriesData(ArrayList stories, int selectedStoryIndex) {
        this.stories = stories;
        this.selectedStoryIndex = selectedStoryIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoriesData)) {
            return false;
        }
        StoriesData data = (StoriesData) obj;
        if (!this.stories.equals(data.stories) || this.selectedStoryIndex != data.selectedStoryIndex) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a stories hash of 5 and index 2 give 5 * 31 + 2 = 157, since Integer.hashCode
        // returns the value itself.
        return Integer.hashCode(this.selectedStoryIndex) + (this.stories.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Data(stories=").append(this.stories).append(", selectedStoryIndex=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.o(this.selectedStoryIndex, ")", sb);
    }
}
