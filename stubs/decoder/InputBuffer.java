// Stand-in for the renamed media library's decoder input buffer.
package decoder;

public class InputBuffer {
    public final int bufferReplacementMode;

    public InputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
