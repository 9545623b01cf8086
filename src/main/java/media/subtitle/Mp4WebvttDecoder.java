/*
 * Turns boxed WebVTT samples into Cues. parse walks the top-level boxes in the given byte range,
 * builds one Cue per vttc box from its sttg settings and payl text, skips every other box, and
 * hands all cues to the consumer as one CuesWithTiming without start time or duration.
 * parseSegment routes through SubtitleHelper.toLegacySubtitle. The shared ParsableByteArray is
 * re-pointed at the input on every parse call, so no state carries between calls.
 */
package media.subtitle;

import androidx.media3.common.C;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;

import common.Checks;

import core.SubtitleHelper;

import cue.Cue;
import cue.CueBuilder;

import text.CuesWithTiming;
import text.Subtitle;
import text.SubtitleParser;

import webvtt.WebvttCueBuilder;
import webvtt.WebvttCueParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

public final class Mp4WebvttDecoder implements SubtitleParser {
    public final ParsableByteArray buffer;

    /**
     * Argument 1 starts with an empty byte array, anything else with a 10-byte one; parse replaces
     * the contents either way.
     */
    public Mp4WebvttDecoder(int i) {
        switch (i) {
            case 1:
                this.buffer = new ParsableByteArray();
                return;
            default:
                this.buffer = new ParsableByteArray(10);
                return;
        }
    }

    @Override
    public final Subtitle parseSegment(byte[] data, int offset, int dataLength) {
        return SubtitleHelper.toLegacySubtitle(this, data, dataLength);
    }

    @Override
    public final void parse(byte[] data, int offset, int length, Consumer output) {
        // The limit is offset + length, so once the position moves to offset, bytesLeft counts
        // only the requested range.
        buffer.reset(data, offset + length);
        buffer.setPosition(offset);
        ArrayList cues = new ArrayList();
        while (buffer.bytesLeft() > 0) {
            Checks.checkInput("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8);
            int topLevelBoxSize = buffer.readInt();
            // "vttc" box
            if (buffer.readInt() == 1987343459) {
                // Child boxes fill the top-level payload: a 24-byte vttc holding one 16-byte payl
                // leaves 16, then 8 after the child header, then 0 after its 8-byte text.
                int payloadLength = topLevelBoxSize - 8;
                int remaining = payloadLength;
                CharSequence cueText = null;
                CueBuilder alignment = null;
                while (remaining > 0) {
                    Checks.checkInput("Incomplete vtt cue box header found.", remaining >= 8);
                    int boxSize = buffer.readInt();
                    int boxType = buffer.readInt();
                    remaining -= 8;
                    int boxPayloadSize = boxSize - 8;
                    byte[] cueTextPayload = buffer.getData();
                    int cueTextPosition = buffer.getPosition();
                    // Every child payload is decoded as UTF-8 before its type is checked, then
                    // skipped; a later sttg or payl replaces an earlier one.
                    String cueTextPayloadString = new String(cueTextPayload, cueTextPosition, boxPayloadSize, StandardCharsets.UTF_8);
                    buffer.skipBytes(boxPayloadSize);
                    remaining -= boxPayloadSize;
                    // "sttg" box: cue settings
                    if (boxType == 1937011815) {
                        WebvttCueBuilder cueBuilder = new WebvttCueBuilder();
                        WebvttCueParser.parseCueSettings(cueTextPayloadString, cueBuilder);
                        alignment = cueBuilder.toCueBuilder();
                    // "payl" box: cue text
                    } else if (boxType == 1885436268) {
                        cueText = WebvttCueParser.parseCueText(null, cueTextPayloadString.trim(), Collections.emptyList());
                    }
                }
                // A vttc with no payl still yields a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }
                Cue cue = null;
                // When an sttg box was seen, its builder carries the parsed settings; otherwise a
                // default WebvttCueBuilder supplies them.
                if (alignment != null) {
                    alignment.text = cueText;
                    alignment.bitmap = null;
                    cue = alignment.build();
                } else {
                    WebvttCueBuilder cueBuilder2 = new WebvttCueBuilder();
                    cueBuilder2.text = cueText;
                    cue = cueBuilder2.toCueBuilder().build();
                }
                cues.add(cue);
            } else {
                // Any other box type is skipped by its declared size.
                buffer.skipBytes(topLevelBoxSize - 8);
            }
        }
        // Start time and duration are both C.TIME_UNSET, so these cues carry no timing of their
        // own.
        output.accept(new CuesWithTiming(C.TIME_UNSET, C.TIME_UNSET, cues));
    }

    /**
     * Nothing to clear: parse resets the buffer itself on each call.
     */
    @Override
    public final void reset() {
    }
}
