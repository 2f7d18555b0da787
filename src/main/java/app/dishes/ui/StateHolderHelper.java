/*
 * Passes a CategoryMenuComponent and its current state value to CategoryItemsContent.Content,
 * unless the flags allow skipping. Afterwards it sets a ComponentRenderer2 holding i and the
 * component on the scope returned by W(), if there is one.
 */
package app.dishes.ui;

import O.n_2;

import app.base.CategoryMenuComponent;
import app.profile.ComponentRenderer2;

import androidx.compose.runtime.Composer;

import com.google.crypto.tink.internal.v_2;

public abstract class StateHolderHelper {
    public static final void renderPlaceholder(CategoryMenuComponent categoryMenuComponent, Composer composer, int i) {
        n_2 composerImpl = composer.q(1551044748);
        // Example: with i=0 and the component unchanged, the flags become 2, so when t() is true
        // w() runs instead of drawing.
        int changedFlags = (i & 6) == 0 ? (composerImpl.l(categoryMenuComponent) ? 4 : 2) | i : i;
        if ((changedFlags & 3) != 2 || !composerImpl.t()) {
            // The page's state, drawn by CategoryItemsContent.
            CategoryItemsContent.Content(categoryMenuComponent, v_2.H(categoryMenuComponent.getState(), composerImpl, 0).getValue());
        }
        else {
            composerImpl.w();
        }
        androidx.compose.runtime.e_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ComponentRenderer2(i, 16, categoryMenuComponent);
        }
    }

}
