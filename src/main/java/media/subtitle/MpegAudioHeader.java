/*
 * Decodes a 32-bit MPEG audio frame header into the public fields. parseHeader returns false when
 * any checked bit field holds a rejected value, and then leaves every field untouched; otherwise
 * it sets version, MIME type, sample rate, samples per frame, bitrate, frame size and channel
 * count from lookup tables and integer arithmetic.
 */
package media.subtitle;

public final class MpegAudioHeader {
    public int bitrate;
    public int channelCount;
    public int frameSize;
    public String mimeType;
    public int samplesPerFrame;
    public int sampleRate;
    public int version;

    public final boolean parseHeader(int headerData) {
        // -2097152 has the top 11 bits set, and all of them must be 1 in the header.
        if ((headerData & -2097152) != -2097152) {
            return false;
        }
        // Version 1 is rejected; 3 keeps the table sample rate, 2 halves it and 0 quarters it.
        int version2 = (headerData >>> 19) & 3;
        if (version2 == 1) {
            return false;
        }
        // Encoded layer: 3 is Layer I, 2 is Layer II, 1 is Layer III
        int layer = (headerData >>> 17) & 3;
        if (layer == 0) {
            return false;
        }
        int bitrateIndex = (headerData >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        int sampleRateIndex = (headerData >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return false;
        }
        this.version = version2;
        this.mimeType = MpegAudioUtil.MIME_TYPES[3 - layer];
        int the_sampleRate = MpegAudioUtil.SAMPLE_RATES[sampleRateIndex];
        this.sampleRate = the_sampleRate;
        if (version2 == 2) {
            this.sampleRate = the_sampleRate / 2;
        } else if (version2 == 0) {
            this.sampleRate = the_sampleRate / 4;
        }
        int padding = (headerData >>> 9) & 1;
        if (layer == 1) {
            this.samplesPerFrame = version2 == 3 ? 1152 : 576;
        } else if (layer != 2) {
            if (layer == 3) {
                this.samplesPerFrame = 384;
            } else {
                throw new IllegalArgumentException();
            }
        } else {
            this.samplesPerFrame = 1152;
        }
        if (layer == 3) {
            int the_bitrate = version2 == 3 ? MpegAudioUtil.BITRATES_V1_L1[bitrateIndex - 1] : MpegAudioUtil.BITRATES_V2_L1[bitrateIndex - 1];
            this.bitrate = the_bitrate;
            this.frameSize = (((the_bitrate * 12) / this.sampleRate) + padding) * 4;
        } else {
            if (version2 == 3) {
                this.bitrate = layer == 2 ? MpegAudioUtil.BITRATES_V1_L2[bitrateIndex - 1] : MpegAudioUtil.BITRATES_V1_L3[bitrateIndex - 1];
                // With bitrate 128000 and sample rate 44100, 144*128000/44100 = 417 by integer
                // division, plus the padding bit.
                this.frameSize = ((this.bitrate * 144) / this.sampleRate) + padding;
            } else {
                this.bitrate = MpegAudioUtil.BITRATES_V2_L2_L3[bitrateIndex - 1];
                this.frameSize = (((layer == 1 ? 72 : 144) * this.bitrate) / this.sampleRate) + padding;
            }
        }
        // Channel mode 3 gives one channel; every other mode counts as two.
        this.channelCount = ((headerData >> 6) & 3) == 3 ? 1 : 2;
        return true;
    }
}
