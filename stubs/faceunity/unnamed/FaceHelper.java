// Stand-in for the face-effects SDK's render helper.
package unnamed;

public class FaceHelper {
}
