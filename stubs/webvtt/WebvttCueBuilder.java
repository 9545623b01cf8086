// Stand-in for the renamed media library's WebVTT cue settings holder.
package webvtt;

import cue.CueBuilder;

/** A WebVTT cue's text and settings, with the spec's defaults. */
public final class WebvttCueBuilder {
    public CharSequence text;
    String align = "center";
    float line = Float.NaN;
    boolean snapToLines = true;
    String lineAlign = "start";
    float position = Float.NaN;
    String positionAlign = "auto";
    float size = 1f;
    String vertical;

    /** Resolves an auto position and position alignment from align, as the spec computes them. */
    public CueBuilder toCueBuilder() {
        CueBuilder b = new CueBuilder();
        b.text = text;
        b.align = align;
        b.line = line;
        b.snapToLines = snapToLines;
        b.lineAlign = lineAlign;
        b.position = !Float.isNaN(position) ? position
                : align.equals("left") ? 0f : align.equals("right") ? 1f : 0.5f;
        b.positionAlign = !positionAlign.equals("auto") ? positionAlign
                : align.matches("left|start") ? "line-left" : align.matches("right|end") ? "line-right" : "center";
        // Copies size as set, unlike Media3, which caps it to fit the viewport from the anchored
        // position.
        b.size = size;
        b.vertical = vertical;
        return b;
    }
}
