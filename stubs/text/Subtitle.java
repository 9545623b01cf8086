// Stand-in for the renamed media library's legacy subtitle.
package text;

import cue.Cue;
import java.util.List;

public interface Subtitle {
    List<Cue> getCues(long timeUs);
}
