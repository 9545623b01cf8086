// Stand-in for the renamed media library's WebVTT cue parser.
package webvtt;

import java.util.List;
import java.util.regex.Pattern;

public final class WebvttCueParser {
    /** A cue timing line: start, "-->", end, then the settings. */
    public static final Pattern CUE_HEADER_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    /** Reads align, line, position, size and vertical; unknown or malformed settings are skipped. */
    public static void parseCueSettings(String settings, WebvttCueBuilder b) {
        for (String s : settings.trim().split("\\s+")) {
            int colon = s.indexOf(':');
            String name = s.substring(0, Math.max(colon, 0));
            String[] v = s.substring(colon + 1).split(",", 2);
            String anchor = v.length > 1 ? v[1] : null;
            try {
                if (name.equals("align") && v[0].matches("start|center|end|left|right")) {
                    b.align = v[0];
                } else if (name.equals("line") && (anchor == null || anchor.matches("start|center|end"))) {
                    boolean percent = v[0].endsWith("%");
                    b.line = percent ? percent(v[0]) : Integer.parseInt(v[0]);
                    b.snapToLines = !percent;
                    b.lineAlign = anchor != null ? anchor : b.lineAlign;
                } else if (name.equals("position") && (anchor == null || anchor.matches("line-left|center|line-right"))) {
                    b.position = percent(v[0]);
                    b.positionAlign = anchor != null ? anchor : b.positionAlign;
                } else if (name.equals("size")) {
                    b.size = percent(v[0]);
                } else if (name.equals("vertical") && v[0].matches("rl|lr")) {
                    b.vertical = v[0];
                }
            } catch (NumberFormatException e) {
                // The spec ignores a setting with a bad value.
            }
        }
    }

    /** "50%" gives 0.5; anything but 0% to 100% throws NumberFormatException. */
    private static float percent(String s) {
        float f = Float.parseFloat(s.endsWith("%") ? s.substring(0, s.length() - 1) : "x");
        if (!(f >= 0 && f <= 100)) {
            throw new NumberFormatException(s);
        }
        return f / 100;
    }

    /** Drops tags (and timestamps) and decodes &amp; &lt; &gt; &nbsp;, &amp; last. */
    public static CharSequence parseCueText(String id, String text, List<?> styles) {
        // Drops every tag and ignores id and styles, unlike Media3, which turns tags such as b, i
        // and u into spans and applies matching styles.
        return text.replaceAll("<[^>]*>?", "").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&nbsp;", "\u00A0").replace("&amp;", "&");
    }
}
