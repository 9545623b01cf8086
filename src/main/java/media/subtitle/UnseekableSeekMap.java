/*
 * SeekMap that never allows seeking and reports the duration passed in; the int constructor
 * argument is ignored.
 */
package media.subtitle;

public class UnseekableSeekMap implements SeekMap {

    public final long durationUs;

    public UnseekableSeekMap(int i, long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
