package unnamed;

/** Animation data held by SceneData. */
public class AnimationData {
}
