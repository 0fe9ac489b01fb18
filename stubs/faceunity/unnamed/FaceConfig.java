// Stand-in for the face-effects SDK's beauty configuration: apply() hands it to the renderer, which is absent here.
package unnamed;

public class FaceConfig {
    public final int type;

    public FaceConfig(int type) {
        this.type = type;
    }

    public void apply() {
    }
}
