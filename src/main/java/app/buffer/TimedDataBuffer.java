package app.buffer;

import androidx.media3.decoder.DecoderInputBuffer;

/**
 * A DecoderInputBuffer (with its timestamp in timeUs). The mode is passed to the superclass unchanged.
 */
public final class TimedDataBuffer extends DecoderInputBuffer {

    public TimedDataBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
