// Stand-in for the renamed media library's legacy subtitle adapter.
package core;

import cue.Cue;
import java.util.ArrayList;
import java.util.List;
import text.CuesWithTiming;
import text.Subtitle;
import text.SubtitleParser;

public final class SubtitleHelper {
    private static final long UNSET = -9223372036854775807L;

    /**
     * Parses data[0..length) and gives the cues shown at each time. An unset start counts as 0 and
     * an unset duration lasts for ever.
     */
    public static Subtitle toLegacySubtitle(SubtitleParser parser, byte[] data, int length) {
        List<CuesWithTiming> events = new ArrayList<>();
        parser.parse(data, 0, length, events::add);
        return timeUs -> {
            List<Cue> cues = new ArrayList<>();
            for (CuesWithTiming e : events) {
                long start = e.startTimeUs == UNSET ? 0 : e.startTimeUs;
                if (timeUs >= start && (e.durationUs == UNSET || timeUs < start + e.durationUs)) {
                    cues.addAll(e.cues);
                }
            }
            return cues;
        };
    }
}
