package unnamed;

/** A control bundle held by SceneData. */
public class ControlBundle {
}
