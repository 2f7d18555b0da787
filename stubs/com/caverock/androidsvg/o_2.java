// Stand-in for AndroidSVG's CSS ruleset (shrunk name o_2): a its rules (null while it has none), b
// adds another ruleset's rules.
package com.caverock.androidsvg;

import java.util.ArrayList;

public final class o_2 {
    public ArrayList<n_2> a;

    public void b(o_2 other) {
        if (other.a == null) {
            return;
        }
        if (this.a == null) {
            this.a = new ArrayList<>(other.a.size());
        }
        this.a.addAll(other.a);
    }
}
