// Stand-in for the renamed media library's subtitle parser.
package text;

import androidx.media3.common.util.Consumer;

public interface SubtitleParser {
    void parse(byte[] data, int offset, int length, Consumer<CuesWithTiming> output);

    Subtitle parseSegment(byte[] data, int offset, int length);

    void reset();
}
