/*
 * Contract answering whether a stream supports seeking and what its duration is.
 */
package media.subtitle;

public interface SeekMap {
    boolean isSeekable();
    long getDurationUs();
}
