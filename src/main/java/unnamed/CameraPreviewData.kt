package unnamed

/**
 * Preview frame data from the camera.
 *
 * @property buffer The contents of the preview buffer.
 *
 * @property cameraFacing The camera facing. See [CameraFacing].
 *
 * @property cameraOrientation The orientation of the camera.
 *
 * @property width The width of the preview buffer.
 * @property height The height of the preview buffer.
 */
class CameraPreviewData(val buffer: ByteArray, val cameraFacing: CameraFacing,
                        val cameraOrientation: Int, val width: Int, val height: Int) {

  // The buffer is compared by reference, but hashed and printed by content.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraPreviewData) return false

    if (buffer != other.buffer) return false
    if (cameraFacing != other.cameraFacing) return false
    if (cameraOrientation != other.cameraOrientation) return false
    if (width != other.width) return false
    if (height != other.height) return false

    return true
  }

  override fun hashCode(): Int {
    // Multiply-by-31 chain. For example, content hash 1, facing hash 2, orientation 90, width 4
    // and height 3 give 1069720. Int overflow wraps silently.
    var result = buffer.contentHashCode()
    result = 31 * result + cameraFacing.hashCode()
    result = 31 * result + cameraOrientation
    result = 31 * result + width
    result = 31 * result + height
    return result
  }

  override fun toString(): String {
    // Every buffer byte is printed, so a full frame gives a very long string.
    return "FUCameraPreviewData(buffer=${buffer.contentToString()}, cameraFacing=$cameraFacing, " +
        "cameraOrientation=$cameraOrientation, width=$width, height=$height)"
  }
}
