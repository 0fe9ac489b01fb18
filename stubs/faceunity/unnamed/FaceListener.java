// Stand-in for the face-effects SDK's preview listener.
package unnamed;

public interface FaceListener {
    void onReady();

    void onIdle();

    void onSizeChanged(int contentWidth, int contentHeight);

    void onFrame(ImageTexturePair texturePair, FaceErrorInfo errorInfo);

    void onError();

    void onFaceInfo(FaceInfo faceInfo);
}
