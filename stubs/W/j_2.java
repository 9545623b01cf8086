// Stand-in for the shrunk Media3 DefaultTrackSelector.Parameters.Builder: o the audio offload preferences.
package W;

public final class j_2 {
    public C.d0_2 o;

    public j_2(k_2 parameters) {
        o = parameters.o;
    }
}
