/*
 * Sink interface that accepts sample bytes from a DataReader or a ParsableByteArray, the Format,
 * and per-sample time, flags, size, offset and EncryptionInfo.
 */
package media.subtitle;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;

public interface TrackOutput {
    int appendFromExtractorInput(DataReader input, int i, boolean z);

    int appendFromDataReader(DataReader input, int r2, boolean z);

    void appendSampleData(ParsableByteArray data, int i, int i2);

    void appendSampleDataAt(int i, ParsableByteArray data);

    void format(Format format);

    void sampleMetadata(long timeUs, int flags, int size, int offset, EncryptionInfo encryptionInfo);
}
