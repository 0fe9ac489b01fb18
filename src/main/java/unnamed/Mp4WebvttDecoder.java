/*
 * Decodes one sample made of top-level boxes into cues. Each box starts with an 8-byte header
 * giving its size and then its type. Cue boxes go to parseVttCue and every other box is skipped,
 * and the collected cues are wrapped in a w32. parseVttCue walks the child boxes of one cue and
 * keeps the builder from the settings box and the text from the payload box.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Mp4WebvttDecoder extends fe3 {

    public final fl2 buffer;

    public Mp4WebvttDecoder() {
        super("Mp4WebvttDecoder");
        buffer = new fl2();
    }

    @Override
    public el3 z(byte[] bytes, int length, boolean reset) throws gl3 {
        buffer.N(bytes, length);
        List<z30> cues = new ArrayList<>();
        while (buffer.a() > 0) {
            if (buffer.a() < 8) {
                throw new gl3("Incomplete Mp4Webvtt Top Level box header found.");
            }
            // boxSize counts its own 8 header bytes, so a 30-byte cue box passes 22 to
            // parseVttCue.
            int boxSize = buffer.n();
            int boxType = buffer.n();
            // 'vttc' box
            if (boxType == 1987343459) {
                cues.add(parseVttCue(buffer, boxSize - 8));
            } else {
                // Peers of the cue box are not supported. Skip them.
                buffer.Q(boxSize - 8);
            }
        }
        return new w32(cues);
    }

    public static z30 parseVttCue(fl2 sampleData, int size) throws gl3 {
        CharSequence cueText = null;
        z30.b cueBuilder = null;
        while (size > 0) {
            if (size < 8) {
                throw new gl3("Incomplete vtt cue box header found.");
            }
            int boxSize = sampleData.n();
            int boxType = sampleData.n();
            int remainingBoxSize = boxSize - 8;
            // Every child payload is read into a string and then skipped by Q, even when its type
            // is not recognised.
            String boxPayload =
                    zx3.E(sampleData.d(), sampleData.e(), remainingBoxSize);
            sampleData.Q(remainingBoxSize);
            // size falls by a whole child box on each pass; for example, 22 with children of 12
            // and 10 goes to 10, then to 0, and the loop ends.
            size = size - 8 - remainingBoxSize;
            // 'sttg' settings box
            if (boxType == 1937011815) {
                cueBuilder = d44.o(boxPayload);
            // 'payl' payload box
            } else if (boxType == 1885436268) {
                cueText = d44.q(null, boxPayload.trim(),
                        Collections.emptyList());
            }
        }
        // A cue with no payload box gets empty text; a cue with no settings box is built through
        // d44.l. If a type repeats, the later box wins.
        if (cueText == null) {
            cueText = "";
        }
        return cueBuilder != null ? cueBuilder.o(cueText).a()
                : d44.l(cueText);
    }

}
