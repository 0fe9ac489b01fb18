// Stand-in for the face-effects SDK's per-frame error data.
package unnamed;

public class FaceErrorInfo {
}
