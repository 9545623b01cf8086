package media.subtitle;

import java.io.IOException;

/**
 * A source of bytes for TrackOutput.
 */
public interface DataReader {
    /**
     * Reads up to length bytes into buffer at offset. Returns the count read, or -1 at the end.
     */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
