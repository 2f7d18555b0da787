/*
 * Installs a Compose content lambda as an activity's content view. When the first child of the
 * content root is already a ComposeView, that view simply receives the new content. Otherwise a
 * new ComposeView is created, the decor view gets values from the activity wherever the three
 * lookups find none, and the view becomes the content view at wrap-content size.
 */
package app.compose4;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.k_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.I_2;

import kotlin.jvm.functions.Function2;

import viewtree.ComposeExtensions;

public abstract class ComposeActivityHelper {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setContent(k_2 activity, W.d content) {
        ComposeView existingView;
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        // Reuse a ComposeView that is already the content root
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent((Function2) content);
        } else {
            ComposeView composeView = new ComposeView(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent((Function2) content);
            View view = activity.getWindow().getDecorView();
            // Each lookup is followed by a set only when it returns null, so values already
            // attached to the decor view are kept. All three run before setContentView attaches
            // the new view.
            if (I_2.f(view) == null) {
                I_2.j(view, activity);
            }
            if (I_2.g(view) == null) {
                I_2.k(view, activity);
            }
            if (ComposeExtensions.getViewTreeOwner(view) == null) {
                ComposeExtensions.setViewTreeOwner(view, activity);
            }
            activity.setContentView(composeView, wrapContentParams);
        }
    }
}
