/*
 * Drives a camera through the Camera2 API and delivers each preview frame to a listener as a byte
 * copy. findCameras must run first, since it sets up cameraManager and reads sensor orientations
 * for the fixed back (0) and front (1) IDs. openCamera picks the preview size, allocates buffers
 * and an ImageReader, and opens the device asynchronously. deviceCallback.onOpened then calls
 * startPreview, which sends output to both a SurfaceTexture and the reader. Each reader frame is
 * copied into a rotating buffer and handed to PreviewProcessor, and release undoes all of it.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.util.Size
import android.view.Surface

class Camera2Base(private val cameraListener: CameraListener) : CameraBase() {

    /**
     * Assigned only in findCameras, so openCamera before findCameras fails on this lateinit.
     */
    lateinit var cameraManager: CameraManager

    /**
     * Stays null unless findCameras finds the front ID in the system's camera list.
     */
    var frontCharacteristics: CameraCharacteristics? = null
    var backCharacteristics: CameraCharacteristics? = null

    var requestBuilder: CaptureRequest.Builder? = null
    var cameraDevice: CameraDevice? = null
    var captureSession: CameraCaptureSession? = null
    var imageReader: ImageReader? = null
    /**
     * Three buffers, each sized in openCamera for one YUV_420_888 frame of the chosen preview
     * size.
     */
    var frameBuffers: Array<ByteArray>? = null
    var bufferIndex = 0

    var scale = 1f

    /**
     * Built on first use. Its listener checks isPaused again at delivery, so a frame processed
     * just before a pause is still dropped.
     */
    private val processorLazy = lazy {
        PreviewProcessor(object : CameraListener {
            override fun onPreviewData(previewData: CameraPreviewData) {
                if (isPaused()) {
                    return
                }
                cameraListener.onPreviewData(previewData)
            }
        })
    }
    private val previewProcessor by processorLazy

    /**
     * acquireLatestImage drops older queued images, so only the newest frame is copied. Any
     * exception is printed and the frame is skipped.
     */
    private val imageListener: ImageReader.OnImageAvailableListener = object : ImageReader.OnImageAvailableListener {
        override fun onImageAvailable(reader: ImageReader?) {
            reader?.also {
                try {
                    it.acquireLatestImage()?.also { image ->
                        var buffer: ByteArray? = null
                        if (!isPaused()) {
                            // Frames rotate through the preallocated buffers
                            buffer = frameBuffers!![bufferIndex]
                            bufferIndex++
                            bufferIndex %= frameBuffers!!.size
                            CameraUtils.copyImageData(image, buffer)
                        }
                        // The image is closed even while paused. Otherwise the reader, capped at
                        // three images, would fill up and stop yielding frames.
                        image.close()
                        if (buffer != null) {
                            previewProcessor.process(
                                CameraPreviewData(
                                    buffer, getFacing(), getOrientation(), getPreviewWidth(), getPreviewHeight()
                                )
                            )

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private val deviceCallback = object : CameraDevice.StateCallback() {
        // Stores the device before startPreview, which returns early while cameraDevice is null.
        // onReady does nothing.
        override fun onOpened(camera: CameraDevice) {
            cameraDevice = camera
            onReady()
            startPreview()
        }

        // Disconnect and error share the same teardown. The reader, buffers and surface texture
        // are left for release to free.
        override fun onDisconnected(camera: CameraDevice) {
            camera.close()
            cameraDevice = null
            setPreviewing(false)
            captureSession?.close()
            captureSession = null
        }

        override fun onError(camera: CameraDevice, error: Int) {
            camera.close()
            cameraDevice = null
            setPreviewing(false)
            captureSession?.close()
            captureSession = null
        }
    }
    private val sessionCallback = object : CameraCaptureSession.StateCallback() {
        // The repeating request is built from requestBuilder, so startPreview must have assigned
        // it before the session reports configured.
        override fun onConfigured(session: CameraCaptureSession) {
            setPreviewing(true)
            captureSession = session
            try {
                session.setRepeatingRequest(requestBuilder!!.build(), captureCallback, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The failed session is not stored, so captureSession stays as it was.
        override fun onConfigureFailed(session: CameraCaptureSession) {
            setPreviewing(false)
        }
    }
    /**
     * Only the final value, null, stays on the builder. The running repeating request was already
     * built, so these sets matter only if a request is built from the builder again.
     */
    val captureCallback = object : CameraCaptureSession.CaptureCallback() {

        override fun onCaptureSequenceCompleted(
            session: CameraCaptureSession,
            sequenceId: Int,
            frameNumber: Long
        ) {
            super.onCaptureSequenceCompleted(session, sequenceId, frameNumber)
            requestBuilder!!.set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CameraMetadata.CONTROL_AF_TRIGGER_IDLE
            )
            requestBuilder!!.set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CameraMetadata.CONTROL_AF_TRIGGER_CANCEL
            )
            requestBuilder!!.set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                null
            )
        }
    }

    fun startPreview() {
        // Nothing happens without a nonzero texture ID and an open device. If onOpened fires
        // before the texture exists, preview does not start until startPreview is called again.
        if (getTextureId() == 0 || cameraDevice == null) {
            return
        }
        if (isPreviewing()) {
            return
        }

        // A fresh SurfaceTexture on the GL texture is made for each start, sized to the chosen
        // preview size. Each new frame triggers renderFrame.
        SurfaceTexture(getTextureId()).also {
            it.setDefaultBufferSize(getPreviewWidth(), getPreviewHeight())
            it.setOnFrameAvailableListener {
                previewProcessor.renderFrame()
            }
            setSurfaceTexture(it)
        }

        try {
            val selectedCamera = if (getFacing() == CameraFacing.CAMERA_FRONT) {
                getFrontCameraId()
            } else {
                getBackCameraId()
            }
            // A null range leaves auto-exposure on the preview template's default frame rate.
            val fpsRange = CameraUtils.getFpsRange(AppContext.getContext(), selectedCamera.toString(), getFrameRate())

            val previewSurface = Surface(getSurfaceTexture())
            // Requires openCamera to have created the reader first.
            val readerSurface = imageReader!!.surface
            requestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).also {
                if (fpsRange != null) {
                    it.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange)
                }
                it.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
                it.set(CaptureRequest.CONTROL_AE_LOCK, false)
                it.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                it.set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                )
                // 0 is CONTROL_AF_TRIGGER_IDLE, so no autofocus scan is started.
                it.set(CaptureRequest.CONTROL_AF_TRIGGER, 0)

                it.addTarget(previewSurface)
                it.addTarget(readerSurface)
            }

            // Every request target must also be a session output, so both surfaces are listed
            // here.
            cameraDevice!!.createCaptureSession(
                arrayListOf(
                    readerSurface,
                    previewSurface
                ),
                sessionCallback, null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onReady() {

    }

    @Throws(CameraAccessException::class)
    override fun findCameras() {
        cameraManager =
            AppContext.getContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager

        setFrontCameraId(1)
        setBackCameraId(0)

        val list = cameraManager.cameraIdList
        if (list.isEmpty()) {
            Log2.log("KIT_BaseCamera", "No camera")
            return
        }

        for (id in list) {
            if (id == getFrontCameraId()
                    .toString()
            ) {
                frontCharacteristics = cameraManager.getCameraCharacteristics(id)
                setFrontOrientation(
                    frontCharacteristics!!.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 270
                )
            } else if (id == getBackCameraId()
                    .toString()
            ) {
                backCharacteristics = cameraManager.getCameraCharacteristics(id)
                setBackOrientation(
                    backCharacteristics!!.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 90
                )
            }
        }

        setOrientation(if (getFacing() == CameraFacing.CAMERA_FRONT) getFrontOrientation() else getBackOrientation())
    }

    override fun release() {
        // The session is closed before its device. The reader is closed before the texture, and
        // the processor last. cameraManager is kept, so openCamera can run again without
        // findCameras.
        setPreviewing(false)
        captureSession?.also {
            it.close()
            captureSession = null
        }
        cameraDevice?.also {
            it.close()
            cameraDevice = null
        }
        imageReader?.also {
            it.close()
            imageReader = null
        }
        getSurfaceTexture()?.also { it.release() }
        setSurfaceTexture(null)
        previewProcessor.stop()
    }

    @SuppressLint("MissingPermission")
    override fun openCamera() {
        if (cameraDevice != null) {
            return
        }
        try {
            val id = if (getFacing() == CameraFacing.CAMERA_FRONT) {
                getFrontCameraId()
            } else {
                getBackCameraId()
            }
            val map = cameraManager.getCameraCharacteristics(id.toString())
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            // A null map keeps the existing preview size.
            map?.also {
                val sizes = it.getOutputSizes(SurfaceTexture::class.java)
                val displaySize = CameraUtils.chooseOptimalSize(
                    sizes,
                    getPreviewWidth(), getPreviewHeight(),
                    1920, 1080,
                    Size(getPreviewWidth(), getPreviewHeight())
                )
                setPreviewWidth(displaySize.width)
                setPreviewHeight(displaySize.height)
            }

            // YUV_420_888 reports 12 bits per pixel. For example, 1920×1080 gives 1920 × 1080 × 12
            // / 8 = 3,110,400 bytes per buffer.
            frameBuffers = Array(3) {
                ByteArray(
                    getPreviewWidth() * getPreviewHeight() * ImageFormat.getBitsPerPixel(
                        ImageFormat.YUV_420_888
                    ) / 8
                )
            }

            // Any previous reader is closed before it is replaced. maxImages of 3 matches the
            // three frame buffers.
            imageReader?.close()
            imageReader =
                ImageReader.newInstance(getPreviewWidth(), getPreviewHeight(), ImageFormat.YUV_420_888, 3)
            imageReader!!.setOnImageAvailableListener(imageListener, null)
            previewProcessor.start()
            // Opening completes later in deviceCallback. The null handler runs callbacks on the
            // calling thread's looper.
            cameraManager.openCamera(id.toString(), deviceCallback, null)
        } catch (e: CameraAccessException) {
            cameraDevice = null
            e.printStackTrace()
        } catch (e: java.lang.InterruptedException) {
            e.printStackTrace()
        }
    }

}
