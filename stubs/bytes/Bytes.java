// Stand-in for okio's ByteString under the name the SVG sniffer's constants use (a served okio
// ByteString, so a BufferedSource compares against it); DEFAULT is the empty one, c_2 the text it
// was made from, when known.
package bytes;

import okio.ByteString;

public class Bytes extends ByteString {
    public static final Bytes DEFAULT = new Bytes(new byte[0]);

    public String c_2;

    public Bytes(byte[] data) {
        super(data);
    }
}
