package unnamed;

/** An avatar held by SceneData. */
public class Avatar {
}
