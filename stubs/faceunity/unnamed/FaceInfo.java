// Stand-in for the face-effects SDK's detected-face data.
package unnamed;

public class FaceInfo {
}
