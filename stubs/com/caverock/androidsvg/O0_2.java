// Stand-in for AndroidSVG's renderer (shrunk name O0_2): its canvas (a), dots per inch (b), document
// (c), state (d) and the state stacks; S sets a state's style, P pushes the state, O pops it, G
// renders the root into a viewport. Nothing is drawn here: G keeps the viewport it was given.
package com.caverock.androidsvg;

import android.graphics.Canvas;
import java.util.Stack;

public final class O0_2 {
    public Canvas a;
    public float b;
    public E0_2 c;
    public M0_2 d;
    public Stack e;
    public Stack f;
    public Stack g;
    public y_2 rendered;

    public void S(M0_2 state, h0_2 style) {
        state.style = style;
    }

    public void P() {
        e.push(d);
        d = new M0_2(d);
    }

    public void O() {
        d = (M0_2) e.pop();
    }

    public void G(i0_2 root, y_2 viewPort, y_2 viewBox, w_2 aspectRatio) {
        this.rendered = viewPort;
    }
}
