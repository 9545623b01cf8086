// Stand-in for the renamed media library's cue builder.
package cue;

import android.graphics.Bitmap;

/** Settings as in a WebVTT cue; line, position and size are fractions, NaN for auto. */
public final class CueBuilder {
    public CharSequence text;
    public Bitmap bitmap;
    public String align;
    public float line;
    public boolean snapToLines;
    public String lineAlign;
    public float position;
    public String positionAlign;
    public float size;
    public String vertical;

    public Cue build() {
        return new Cue(this);
    }
}
