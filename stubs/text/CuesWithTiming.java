// Stand-in for the renamed media library's timed cue list.
package text;

import cue.Cue;
import java.util.List;

public final class CuesWithTiming {
    public final long startTimeUs;
    public final long durationUs;
    public final List<Cue> cues;

    public CuesWithTiming(long startTimeUs, long durationUs, List<Cue> cues) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.cues = cues;
    }
}
