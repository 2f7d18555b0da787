/*
 * Wraps a parsed androidsvg document as a coil Image whose draw renders it onto a Canvas. draw
 * takes a viewport from the canvas size when the options lack one, temporarily adds the options'
 * CSS rules to the document, sets up fresh renderer state, sizes the viewport from the root
 * element's width and height lengths, renders, and then strips rules tagged as coming from render
 * options. Width and height are fixed at construction, and getSize always reports 2048.
 */
package app.svg;

import android.graphics.Canvas;
import android.util.Log;

import coil3.Image;

import com.bumptech.glide.load.engine.cache.j_2;
import com.caverock.androidsvg.E0_2;
import com.caverock.androidsvg.K;
import com.caverock.androidsvg.M0_2;
import com.caverock.androidsvg.O0_2;
import com.caverock.androidsvg.h0_2;
import com.caverock.androidsvg.i0_2;
import com.caverock.androidsvg.n_2;
import com.caverock.androidsvg.o_2;
import com.caverock.androidsvg.r_2;
import com.caverock.androidsvg.w_2;
import com.caverock.androidsvg.y_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

public final class SvgImage implements Image {
    public final E0_2 document;
    public final int height;
    public final j_2 renderOptions;
    public final int width;

    public SvgImage(E0_2 document, j_2 renderOptions, int width, int height) {
        this.document = document;
        this.renderOptions = renderOptions;
        this.width = width;
        this.height = height;
    }

    @Override // coil3.Image
    public final void draw(Canvas canvas) {
        E0_2 document = this.document;
        document.getClass();
        j_2 options = this.renderOptions;
        // With no options supplied, a fresh j_2 built from 5 is used for this draw only.
        if (options == null) {
            options = new j_2(5);
        }
        // without a viewport the whole canvas is used
        if (((y_2) options.c_2) == null) {
            // The canvas size is written back into the options object, so when renderOptions was
            // supplied, later draws reuse this viewport even on a canvas of a different size.
            float canvasWidth = (float) canvas.getWidth();
            float canvasHeight = (float) canvas.getHeight();
            options.c_2 = new y_2(0.0f, 0.0f, canvasWidth, canvasHeight);
        }
        O0_2 renderer = new O0_2();
        renderer.a = canvas;
        renderer.b = 96.0f;
        renderer.c = document;
        i0_2 root = document.a;
        // Returning here, before any rules are added, leaves nothing to clean up.
        if (root == null) {
            Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.");
            return;
        }
        y_2 viewBox = root.o;
        w_2 aspectRatio = root.n;
        o_2 ruleset = (o_2) options.b;
        // A null ruleset or a null rule list counts as zero rules, so no rules are added.
        boolean hasRules = (ruleset != null ? ruleset.a != null ? ruleset.a.size() : 0 : 0) > 0;
        // the options' CSS rules apply to this render only and are removed afterwards
        if (hasRules) {
            o_2 addedRuleset = (o_2) options.b;
            document.b.b(addedRuleset);
        }
        renderer.d = new M0_2();
        renderer.e = new Stack();
        // The initial state is filled in, adjusted, and a copy is pushed as the bottom of the
        // state stack before rendering starts.
        renderer.S(renderer.d, h0_2.a());
        M0_2 state = renderer.d;
        state.f = null;
        state.h = false;
        renderer.e.push(new M0_2(state));
        renderer.g = new Stack();
        renderer.f = new Stack();
        Boolean bool = root.d;
        // A value set on the root overrides the h flag of the initial state; when the root leaves
        // it null, the false set above stays.
        if (bool != null) {
            renderer.d.h = bool.booleanValue();
        }
        renderer.P();
        y_2 viewPort = new y_2((y_2) options.c_2);
        K widthLength = root.r;
        // A width or height length on the root replaces the matching extent of the viewport,
        // resolved through the renderer against the options' value.
        if (widthLength != null) {
            viewPort.d = widthLength.c(renderer, viewPort.d);
        }
        K heightLength = root.s;
        if (heightLength != null) {
            viewPort.e = heightLength.c(renderer, viewPort.e);
        }
        renderer.G(root, viewPort, viewBox, aspectRatio);
        renderer.O();
        o_2 appliedRuleset = (o_2) options.b;
        // The check is repeated against the options so cleanup runs exactly when rules were added
        // above.
        boolean hadRules = (appliedRuleset != null ? appliedRuleset.a != null ? appliedRuleset.a.size() : 0 : 0) > 0;
        if (hadRules) {
            r_2 source = r_2.RenderOptions;
            ArrayList rules = document.b.a;
            if (rules != null) {
                Iterator it = rules.iterator();
                while (it.hasNext()) {
                    // Every rule whose source is RenderOptions is removed, leaving the document's
                    // own rules for later draws.
                    if (((n_2) it.next()).c == source) {
                        it.remove();
                    }
                }
            }
        }
    }

    @Override // coil3.Image
    public final int getHeight() {
        return this.height;
    }

    @Override // coil3.Image
    public final long getSize() {
        // A fixed value, independent of width, height or document content.
        return 2048L;
    }

    @Override // coil3.Image
    public final int getWidth() {
        return this.width;
    }

    @Override // coil3.Image
    public final boolean getShareable() {
        return true;
    }
}
