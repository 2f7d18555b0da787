// Stand-in for AndroidSVG's SVG document (shrunk name E0_2): a its root element, b its CSS rules;
// parse reads the root <svg> element's width, height, viewBox, preserveAspectRatio and xml:space (no
// shapes are kept: nothing is drawn here).
package com.caverock.androidsvg;

import android.util.Xml;
import java.io.InputStream;
import org.xmlpull.v1.XmlPullParser;

public final class E0_2 {
    public i0_2 a;
    public final o_2 b = new o_2();

    public static E0_2 parse(InputStream input) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(input, null);
        E0_2 document = new E0_2();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && "svg".equals(parser.getName())) {
                i0_2 root = new i0_2();
                root.r = length(parser.getAttributeValue(null, "width"));
                root.s = length(parser.getAttributeValue(null, "height"));
                String viewBox = parser.getAttributeValue(null, "viewBox");
                if (viewBox != null) {
                    String[] parts = viewBox.trim().split("[\\s,]+");
                    if (parts.length == 4) {
                        root.o = new y_2(Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), Float.parseFloat(parts[2]), Float.parseFloat(parts[3]));
                    }
                }
                String aspect = parser.getAttributeValue(null, "preserveAspectRatio");
                root.n = aspect != null ? new w_2(aspect) : null;
                String space = parser.getAttributeValue("http://www.w3.org/XML/1998/namespace", "space");
                root.d = space != null ? "preserve".equals(space) : null;
                document.a = root;
                break;
            }
        }
        return document;
    }

    private static K length(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        String text = value.trim();
        if (text.endsWith("%")) {
            return new K(Float.parseFloat(text.substring(0, text.length() - 1)), true);
        }
        // Any trailing lowercase unit is dropped without conversion, so "2in" gives 2 user units,
        // while AndroidSVG's Length keeps the unit and converts it when resolved.
        return new K(Float.parseFloat(text.replaceAll("[a-z]+$", "")), false);
    }
}
