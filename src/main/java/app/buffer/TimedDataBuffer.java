package app.buffer;

import decoder.InputBuffer;

/**
 * An InputBuffer with a timestamp in timeUs. The mode is passed to the superclass unchanged.
 */
public final class TimedDataBuffer extends InputBuffer {
    public long timeUs;

    public TimedDataBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
