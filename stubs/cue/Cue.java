// Stand-in for the renamed media library's cue.
package cue;

import android.graphics.Bitmap;

/** A cue's text or bitmap and its settings, as CueBuilder describes them. */
public final class Cue {
    public final CharSequence text;
    public final Bitmap bitmap;
    public final String align;
    public final float line;
    public final boolean snapToLines;
    public final String lineAlign;
    public final float position;
    public final String positionAlign;
    public final float size;
    public final String vertical;

    Cue(CueBuilder b) {
        text = b.text;
        bitmap = b.bitmap;
        align = b.align;
        line = b.line;
        snapToLines = b.snapToLines;
        lineAlign = b.lineAlign;
        position = b.position;
        positionAlign = b.positionAlign;
        size = b.size;
        vertical = b.vertical;
    }
}
