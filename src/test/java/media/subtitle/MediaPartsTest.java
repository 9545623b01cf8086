/*
 * Robolectric tests of three media parts: MP4-boxed WebVTT samples, MPEG audio frame headers and
 * EncryptionInfo equality. The box helpers build ISO BMFF boxes by hand, nested as the WebVTT
 * decoder expects. The MPEG test checks that rejected headers leave the fields of the last good
 * header untouched.
 */
package media.subtitle;

import static org.junit.Assert.*;

import androidx.media3.common.util.Consumer;
import cue.Cue;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import text.CuesWithTiming;

@RunWith(RobolectricTestRunner.class)
public class MediaPartsTest {
    /**
     * Joins the arrays in order; with no arguments it gives an empty array, which box() uses for
     * an empty box such as vtte.
     */
    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.writeBytes(p);
        }
        return out.toByteArray();
    }

    /**
     * The big-endian size counts the 8 header bytes, so a 5-byte body gives size 13; type must be
     * four ASCII characters for that count to hold.
     */
    private static byte[] box(String type, byte[]... children) {
        byte[] body = cat(children);
        return cat(ByteBuffer.allocate(4).putInt(8 + body.length).array(), type.getBytes(StandardCharsets.US_ASCII), body);
    }

    private static byte[] box(String type, String payload) {
        return box(type, payload.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void webvttSamplesGiveOneCueListAndFailWhenCut() {
        // One sample holds two vttc cues (one with settings and styled text, one with only an iden
        // box) and an empty vtte box.
        byte[] sample = cat(box("vttc", box("sttg", "align:start line:10% position:20%,line-left size:50% vertical:rl"),
                box("payl", " <b>A &amp; <i>B</i></b>\n")), box("vttc", box("iden", "7")), box("vtte"));
        // Two leading bytes put the sample at offset 2, so parse must honour the offset and length
        // it is given.
        byte[] padded = cat(new byte[2], sample);
        List<CuesWithTiming> out = new ArrayList<>();
        Consumer<CuesWithTiming> sink = out::add;
        new Mp4WebvttDecoder(1).parse(padded, 2, sample.length, sink);
        assertEquals(1, out.size());
        List<Cue> cues = out.get(0).cues;
        assertEquals(2, cues.size());
        Cue c = cues.get(0);
        // Tags are dropped, &amp; is decoded and the leading space and trailing newline are
        // trimmed.
        assertEquals("A & B", c.text.toString());
        // align:start gives start, the ,line-left suffix sets positionAlign, line:10% with no
        // suffix leaves lineAlign at start, and vertical:rl gives rl.
        assertEquals("start line-left start rl", c.align + " " + c.positionAlign + " " + c.lineAlign + " " + c.vertical);
        // Percentages become fractions: 10% gives 0.1, 20% gives 0.2 and 50% gives 0.5.
        assertArrayEquals(new float[] {0.1f, 0.2f, 0.5f}, new float[] {c.line, c.position, c.size}, 1e-6f);
        // A percentage line is not snapped to text lines.
        assertFalse(c.snapToLines);
        // A cue with no payl box gets empty text, not null.
        assertEquals("", cues.get(1).text.toString());

        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> new Mp4WebvttDecoder(0).parse(new byte[] {0, 0, 0, 8, 'v', 't'}, 0, 6, sink));
        assertEquals("Incomplete Mp4Webvtt Top Level box header found.", e.getMessage());

        // parseSegment gives all cues at once; getCues(0) reads them at time 0, and the empty cue
        // still appears as an empty string.
        List<Cue> legacy = new Mp4WebvttDecoder(1).parseSegment(sample, 0, sample.length).getCues(0);
        assertEquals("A & B|", legacy.get(0).text + "|" + legacy.get(1).text);
    }

    private static String fields(MpegAudioHeader h) {
        return h.bitrate + " " + h.sampleRate + " " + h.frameSize + " " + h.samplesPerFrame + " " + h.mimeType + " " + h.channelCount;
    }

    @Test
    public void mpegHeaderParsesOrLeavesFieldsAlone() {
        MpegAudioHeader h = new MpegAudioHeader();
        // For MPEG-1 Layer III the frame size is 144 × bitrate / sample rate plus padding: 144 ×
        // 128000 / 44100 = 417.96, truncated to 417, with the padding bit clear.
        assertTrue(h.parseHeader(0xFFFB9064));
        assertEquals("128000 44100 417 1152 audio/mpeg 2", fields(h));
        // bad sync, layer 0, bitrate index 0 and 15, sample-rate index 3
        for (int bad : new int[] {0x7FFB9064, 0xFFF99064, 0xFFFB0064, 0xFFFBF064, 0xFFFB9C64}) {
            // Each rejected header must leave the earlier fields unchanged, so parseHeader has to
            // validate before it writes anything.
            assertFalse(h.parseHeader(bad));
            assertEquals("128000 44100 417 1152 audio/mpeg 2", fields(h));
        }
    }

    @Test
    public void encryptionInfoComparesKeyContent() {
        EncryptionInfo a = new EncryptionInfo(1, 2, 3, new byte[] {4, 5});
        EncryptionInfo b = new EncryptionInfo(1, 2, 3, new byte[] {4, 5});
        // The keys are separate arrays with equal contents, so equals and hashCode must compare
        // array contents, not identity.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new EncryptionInfo(1, 2, 3, new byte[] {4, 6}));
    }
}
