package unnamed;

/** Which camera a preview frame comes from. */
public enum CameraFacing {
    CAMERA_FRONT,
    CAMERA_BACK
}
