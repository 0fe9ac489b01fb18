/*
 * Runs one face-scan session. It attaches camera and overlay views to the fragment's containers,
 * initialises the shared ToygerPresenter with this controller's handler, and turns handler
 * messages into fragment UI calls. Timeouts and interruptions open message boxes that pause the
 * countdown and presenter state and offer retries up to a configured limit. A finished face
 * capture uploads the face image and any colour or video files through OssUploader, then sends a
 * validate request. Every outcome is posted back as message 903 and ends in closeActivity. Much of
 * the state lives in the ToygerPresenter singleton, which onDestroy releases and clears.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTFragmentCallBack;
import com.dtf.face.camera.CameraSurfaceView;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.network.model.ValidateParams;
import com.dtf.face.verify.R;
import com.dtf.toyger.base.face.ToygerFaceAttr;
import com.dtf.toyger.base.face.ToygerFaceService;

import java.util.HashMap;
import java.util.Map;

/**
 * The hosting fragment forwards lifecycle, back-press and interruption events here through
 * LifecycleListener. All fields are public and are changed from handler callbacks, so outside
 * writers share that state with the message flow below.
 */
public class FaceScanController implements LifecycleListener  {

    /**
     * initCameraView creates these views lazily. The captured-image view is added to
     * cameraContainer after the camera view, so when visible it is drawn on top of the live
     * preview.
     */
    public FrameLayout cameraContainer;
    public CameraSurfaceView cameraView;
    public ImageView capturedImageView;
    /**
     * initPhotinusView fills these lazily. Message 912 then repaints the plain view's background
     * with each colour.
     */
    public FrameLayout photinusContainer;
    public View photinusView;

    public IDTFragment fragment;
    public Activity activity;
    /**
     * onCreate creates this and gives it to the fragment. onBackPressed recreates it if it is
     * still null.
     */
    public IDTFragment.ICloseCallBack closeCallBack;
    /**
     * The three state constants are 0 for normal scanning, 1 after onScanInterrupted stopped the
     * preview, and 2 after onStop. retryScan only restarts the camera preview for value 1, and
     * onResume only ends the session for value 2.
     */
    public static int STATE_PREVIEW_STOPPED = 1;
    public CountdownTimer countdownTimer;
    /**
     * startPreview2 resets scanStartTime and onFaceCompleted reads it to log scan duration.
     * createTime is only read in onDestroy to log the controller's lifetime.
     */
    public long scanStartTime = System.currentTimeMillis();
    public long createTime = System.currentTimeMillis();
    public static int STATE_BACKGROUND = 2;
    public static int STATE_NORMAL = 0;
    /**
     * onScanInterrupted and onStop move this away from STATE_NORMAL. onAttach and retryScan set it
     * back. The timer's onFinish also reads it to choose the message box title.
     */
    public int state = STATE_NORMAL;
    /**
     * canRetry compares this with the configured limit. retryScan increments it and startPreview2
     * resets it to 0.
     */
    public int retryCount = 0;
    /**
     * Starts at -1, which no mapped tip value equals, so the first non-zero face state always
     * schedules a 914 message. A face state of 0 maps to the current value and so never changes
     * it.
     */
    public int faceTipState = -1;
    /**
     * Every event the controller reacts to arrives here, so these methods run on the looper of the
     * thread that built the controller. Returning true marks each message as consumed, including
     * unknown codes, which are ignored.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // arg1 and arg2 are ints and widen to the double width and height parameters.
                case 901:
                    onCameraSizeChanged(msg.arg1, msg.arg2);
                    break;
                case 902:
                    onFaceCompleted();
                    break;
                case 903:
                    // obj is the String built by postResult: either the code alone or code,
                    // delimiter and message.
                    onVerifyEnd((String)msg.obj);
                    break;
                case 904:
                    // peekData may return null. onFaceTips accepts the bundle but does not read
                    // it.
                    onFaceTips(msg.arg1, msg.arg2, msg.peekData());
                    break;
                case 910:
                    startTimer();
                    break;
                case 911:
                    startPhotinus();
                    break;
                case 912:
                    onPhotinusColor(msg.arg1);
                    break;
                case 913:
                    {
                        // Ends the colour phase. The countdown is paused so it cannot expire
                        // during server verification, and the blurred captured frame replaces the
                        // preview. The fragment then hears that the colour phase ended before it
                        // hears that verification began.
                        CountdownTimer timer = countdownTimer;
                        if (timer != null) {
                            timer.pause();
                        }
                        showCapturedImage(true);
                        fragment.onPhotinusEnd();
                        fragment.onVerifyBegin();
                    }
                    break;
                case 914:
                    {
                        int action = msg.arg1;
                        // This message is the delayed output of updateFaceTipState. Exceptions
                        // from the face service are swallowed so a failing service cannot stop the
                        // handler, and faceTipState is stored even when the service is null.
                        ToygerFaceService faceService = ToygerPresenter.instance.faceService;
                        if (faceService != null) {
                            try {
                                faceService.setUiShowAction(action);
                            } catch (Exception e) {
                            }
                        }
                        faceTipState = msg.arg1;
                    }
                    break;
            }
            return true;
        }
    });

    /**
     * Example: faceState 2 with openness 0 gives the face text dtf_distance_too_far and the tip
     * dtf_face_comm_tips_text. The state is then passed on to updateFaceTipState.
     */
    public void onFaceTips(int faceState, int openness, Bundle argBundle) {
        String faceText = getFaceStateText(faceState);
        String faceTips = getFaceTipText(faceState, openness);
        fragment.onFaceTipsUpdateFace(faceTips, faceText);
        updateFaceTipState(faceState);
    }

    /**
     * The colour goes to the fragment even when no overlay view exists, for example when the
     * fragment returned no container.
     */
    public void onPhotinusColor(int color) {
        if (photinusView != null) {
            photinusView.setBackgroundColor(color);
        }
        fragment.onPhotinusColorUpdate(color);
    }

    /**
     * postResult joins a code and message with this and onVerifyEnd splits on it. String.split
     * takes a regex, but these characters carry no regex meaning, so the split is literal.
     */
    public static final String VERIFY_DELIMITER = "~_~";

    /**
     * OssUploader's completion callback calls this. When idx equals count it verifies with false
     * under the "ossErrorRetry" key. Any other pair also starts a verify, passing true.
     */
    public void onUploadProgress(int idx, int count) {
        if (idx == count) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "ossUploadFileSuccess", "count", "" + count);
            // all uploaded
            netVerify(false);
        } else {
            netVerify(true);
        }
    }

    /**
     * Every value comes from the ToygerPresenter singleton or OssUploader. Upload object keys are
     * looked up by the slot numbers uploadImages uses: 0 face, 1 colour info, 2 colour video, 5
     * video. Features that are off or have no file send empty strings, not nulls.
     */
    public ValidateParams buildValidateParams() {
        final ToygerPresenter presenter = ToygerPresenter.instance;
        String zimId = presenter.zimId;
        ToygerFaceAttr faceAttr = presenter.faceAttr;
        // make video file
        String videoFile = "";
        String videoFileMd5 = "";
        String colorInfoFile = "";
        String colorVideoFile = "";
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "startNetVerify", "status", "start net verify");
        if (ToygerPresenter.instance.videoEnabled) {
            if (!TextUtils.isEmpty(ToygerPresenter.instance.videoPath)) {
                // The MD5 and the slot-5 key are only set when video is enabled and a path exists.
                // An enabled feature with no path is logged as an error and leaves both empty.
                videoFileMd5 = FileUtils.md5(ToygerPresenter.instance.videoPath);
                videoFile = OssUploader.getInstance().getObjectKey(5);
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "makeVideo", "status", "true");
            } else {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "makeVideo", "status", "false");
            }
        }
        String fileRoot = "/";
        OSSConfig ossConfig = ToygerPresenter.instance.ossConfig;
        if (ossConfig != null) {
            // Example: with bucket name "b", the colour keys become "/b/" followed by the object
            // key. Without an OSS config the prefix is just "/".
            fileRoot = faceverify.StringUtil.builder("/").append(ossConfig.BucketName).append("/").toString();
        }
        // Unlike the colour files, the face key is sent without the bucket prefix.
        String validateFaceFile = OssUploader.getInstance().getObjectKey(0);
        // uploadImages clears photinusEnabled when either colour file is unreadable. After that,
        // these keys stay empty.
        if (ToygerPresenter.instance.photinusEnabled) {
            colorInfoFile = faceverify.StringUtil.builder(fileRoot).append(OssUploader.getInstance().getObjectKey(1)).toString();
            colorVideoFile = faceverify.StringUtil.builder(fileRoot).append(OssUploader.getInstance().getObjectKey(2)).toString();
        }
        OCRInfo ocrInfo = ToygerPresenter.instance.ocrInfo;
        ValidateParams vp = new ValidateParams();
        ValidateParams chain = vp.setZimId(zimId)
                .setContext(ToygerPresenter.instance.context)
                .setPubKey(FileUtils.readAsset(ToygerPresenter.instance.context, "bid-log-key-public.key"))
                .setMetaInfo(ToygerPresenter.instance.metaInfo)
                .setProtocolContent(ToygerPresenter.instance.protocol != null ? ToygerPresenter.instance.protocol.content : null)
                .setOssVerifyVideo(videoFile)
                .setOssVerifyVideoMd5(videoFileMd5)
                .setOssFaceFile(validateFaceFile)
                .setOssPhotinusMetaFile(colorInfoFile)
                .setOssPhotinusVideoFile(colorVideoFile);
        byte[] imgData = ToygerPresenter.instance.getFaceImageData();
        // BitmapFactory is only asked to decode non-empty data. Null or zero-length image data
        // gives a null bitmap.
        chain.setFaceImage(imgData != null && imgData.length != 0 ? BitmapFactory.decodeByteArray(imgData, 0, imgData.length) : null)
                .setFaceImage(ToygerPresenter.instance.getFaceImageData())
                .setFaceAttr(faceAttr)
                .setOcrInfo(ocrInfo)
                .setOcrFrontBitmap(ToygerPresenter.instance.ocrFrontBitmap)
                .setVerifyContent(ToygerPresenter.instance.verifyContent)
                .setVerifyContentSig(ToygerPresenter.instance.verifyContentSig)
                .setFaceInfo(ToygerPresenter.instance.faceInfo);
        return vp;
    }

    /**
     * openness picks the tip. 0 gives the common tip only when a face problem exists (faceState
     * non-zero). 1 always gives the common tip, 2 the left-yaw message and 3 the right-yaw
     * message. Any other value gives "".
     */
    public String getFaceTipText(int faceState, int openness) {
        String result = "";
        switch (openness) {
            case 0:
                if (faceState != 0) {
                    result = getString(R.string.dtf_face_comm_tips_text);
                }
                break;
            case 1:
                result = getString(R.string.dtf_face_comm_tips_text);
                break;
            case 2:
                result = getString(R.string.dtf_static_message_left_yaw_liveness);
                break;
            case 3:
                result = getString(R.string.dtf_static_message_right_yaw_liveness);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * activity is only set in onCreate or onAttach, so no string lookup may run before one of
     * them.
     */
    public String getString(int stringId) {
        return activity.getString(stringId);
    }

    /**
     * Always returns true, so the back key never reaches default handling. The fragment gets the
     * first chance. An open message box swallows the press. Otherwise the close callback asks the
     * user to confirm exit.
     */
    @Override
    public boolean onBackPressed() {
        if (fragment.onBackPressed()) {
            return true;
        }
        if (fragment.hasShowMessageBox()) {
            return true;
        }
        if (closeCallBack == null) {
            closeCallBack = createCloseCallBack();
        }
        closeCallBack.onClose();
        return true;
    }

    @Override
    public void onScanInterrupted() {
        faceverify.FaceState faceState = ToygerPresenter.instance.faceState;
        // Interruptions are ignored once the scan has reached RET, FACE_COMPLETED or PHOTINUS, so
        // verification work already under way continues.
        if (faceverify.FaceState.RET == faceState || faceverify.FaceState.FACE_COMPLETED == faceState || faceverify.FaceState.PHOTINUS == faceState) {
            return;
        }
        if (cameraView != null) {
            CameraInterface cameraInterface = cameraView.getCameraInterface();
            if (cameraInterface != null) {
                // The raw camera preview is stopped here. retryScan restarts it through the same
                // camera object, and only when state shows this path ran.
                cameraInterface.getCamera().stopPreview();
            }
        }
        CountdownTimer countdownTimer = this.countdownTimer;
        if (countdownTimer != null) {
            // The timer is cancelled, not paused. A retry gets a fresh timer from message 910.
            countdownTimer.cancel();
        }

        // canRetry may itself show the retry-limit box and return false. In that case no retry box
        // appears, but the state below is still marked as stopped.
        if (canRetry()) {
            showMessageBox(getString(R.string.dtf_message_box_title_operation_fail), "", getString(R.string.dtf_message_box_btn_retry_ok), getString(R.string.dtf_message_box_btn_retry_exit), new IDTFragmentCallBack.MessageBoxCallBack() {
                @Override
                public void onCancel() {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type", "pressCloseButton");
                    sendFinish(ErrorCode.USER_BACK);
                }

                @Override
                public void onOK() {
                    retryScan();
                }
            });
        }
        state = STATE_PREVIEW_STOPPED;
    }

    /**
     * fragment and activity must be stored first, because createCloseCallBack's strings and
     * startPreview2's views both use them.
     */
    @Override
    public void onCreate(IDTFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
        fragment.setCloseCallBack(closeCallBack = createCloseCallBack());
        startPreview2();
    }

    /**
     * Resetting state clears STATE_BACKGROUND, so the next onResume will not end the session as a
     * user back-out.
     */
    @Override
    public void onAttach(IDTFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
        state = STATE_NORMAL;
    }

    /**
     * Not a pure check: at the limit it shows a box whose OK finishes with RETRY_LIMIT_EXCEEDED.
     * The limit defaults to 4 and config overrides it with any value, so a configured 0 fails on
     * the first call. Example: limit 4 and retryCount 4 shows the box and returns false.
     * retryCount 3 returns true.
     */
    public boolean canRetry() {
        faceverify.FaceState faceState = ToygerPresenter.instance.faceState;
        if (faceverify.FaceState.FACE_COMPLETED == faceState || faceverify.FaceState.PHOTINUS == faceState) {
            return false;
        }
        faceverify.ToygerConfig toygerInitConfig = ToygerPresenter.instance.getToygerConfig();
        int retryLimit = 4;
        if (toygerInitConfig != null && toygerInitConfig.getColl() != null) {
            retryLimit = toygerInitConfig.getColl().retryLimit;
        }
        if (retryCount >= retryLimit) {
            showMessageBox(getString(R.string.dtf_message_box_title_retry_face_scan_time_out),
                    getString(R.string.dtf_message_box_message_retry_face_scan_time_out),
                    getString(R.string.dtf_message_box_message_btn_retry_ok_time_out),
                    null,
                    new IDTFragmentCallBack.MessageBoxCallBack() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOK() {
                            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "time out, not success");
                            FaceScanController.this.sendFinish(ErrorCode.RETRY_LIMIT_EXCEEDED);
                        }
                    });
            return false;
        }
        return true;
    }

    /**
     * The preview restarts only if onScanInterrupted stopped it. The attempt summary is logged
     * before FrameRecorder is reset and before retryCount is incremented. The face service and
     * fragment then receive the new count, and message 910 starts a new countdown after the
     * current callback returns.
     */
    public final void retryScan() {
        if (state == STATE_PREVIEW_STOPPED) {
            if (cameraView != null) {
                CameraInterface cameraInterface = cameraView.getCameraInterface();
                if (cameraInterface != null) {
                    cameraInterface.getCamera().startPreview();
                }
            }
        }
        state = STATE_NORMAL;
        faceverify.FaceHelper.reset();
        // The log shows the count of retries before this one. Example: on the first retry it
        // records 0, then the service and fragment receive 1.
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", faceverify.StringUtil.builder("time out, user retry:").append(retryCount).append(faceverify.FrameRecorder.instance.getSummary()).toString());
        retryCount++;
        faceverify.FrameRecorder.instance.reset();
        faceverify.FrameRecorder.instance.clear();
        ToygerFaceService faceService = ToygerPresenter.instance.faceService;
        if (faceService != null) {
            try {
                faceService.retry(retryCount);
            } catch (Exception e) {
            }
        }
        fragment.onRetry(retryCount);
        handler.sendEmptyMessage(910);
    }

    /**
     * Reports a result code with no message.
     */
    public void sendFinish(String errorCode) {
        postResult(errorCode, null);
    }

    /**
     * Results always pass through the handler, so upload and network callbacks on other threads
     * still reach onVerifyEnd on the handler's looper. Example: ("E", "m") posts "E~_~m", while
     * ("E", null) posts "E".
     */
    public void postResult(String errorCode, String message) {
        Message msg = Message.obtain();
        msg.what = 903;
        if (message != null) {
            msg.obj = errorCode + VERIFY_DELIMITER + message;
        } else {
            msg.obj = errorCode;
        }
        handler.sendMessage(msg);
    }

    /**
     * An empty code becomes DEFAULT_ERROR. When error dialogs are enabled and the code is not
     * "3003", a code that handleErrorCode recognises closes only after the user taps OK. An
     * unrecognised one closes at once. The message text reaches closeActivity only when dialogs
     * are off or the code is "3003".
     */
    public final void onVerifyEnd(String result) {
        String code = "";
        String msg = "";
        if(result.contains(VERIFY_DELIMITER)){
            String[] logs = result.split(VERIFY_DELIMITER);
            code = logs[0];
            msg = logs[1];
        }else{
            code = result;
        }

        if (TextUtils.isEmpty(code)) {
            code = ErrorCode.DEFAULT_ERROR;
        }
        fragment.onVerifyEnd();
        boolean isHavanaVerifyError = code.equals("3003");
        if (ToygerPresenter.instance.errorDialogEnabled && !isHavanaVerifyError) {
            final String finalCode = code;
            boolean hasHandled = handleErrorCode(code, new IDTFragmentCallBack.MessageBoxCallBack() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onOK() {
                    closeActivity(finalCode, "");
                }
            });
            if (!hasHandled) {
                closeActivity(code,"");
            }
        } else {
            closeActivity(code, msg);
        }
    }

    /**
     * The elapsed time since scanStartTime is logged first. The preview stops and the timer is
     * cancelled before the presenter finishes capture, so no timeout box can appear while images
     * upload.
     */
    public final void onFaceCompleted() {
        long cost = System.currentTimeMillis() - scanStartTime;
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScanCost", "cost", String.valueOf(cost));
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "face completed");
        stopCameraPreview();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "uploadFaceImage", "status", "start upload face image");
        ToygerPresenter.instance.finishCapture();
        uploadFaceImage();
    }

    /**
     * The result is handed to the presenter before the activity finishes. activity must still be
     * set when this runs.
     */
    public final void closeActivity(String errorCode, String errorMsg) {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "ToygerActivityClose", "errCode", errorCode);
        ToygerPresenter.instance.sendResult(errorCode, errorMsg);
        this.activity.finish();
    }

    /**
     * Each server outcome is turned into one code and routed through sendFinish. Validation
     * failure becomes VALIDATE_FAIL_PREFIX plus its code, success becomes VERIFY_SUCCESS, and a
     * transport error is recorded in ZimApi and becomes VERIFY_NETWORK_ERROR. A server error
     * passes its own code through unchanged.
     */
    public void netVerify(boolean withoutVideo) {
        ValidateParams vp = buildValidateParams();

        final faceverify.ZimValidateCallback callback = new faceverify.ZimValidateCallback() {
            @Override
            public void onValidateFail(String errCode, String errorMsg, String routeCode) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "netVerifyRes", "status", "success", "verify", "false", "msg", "Face Compare onValidateFail, retCodeSub=" + errCode + " retMessageSub=" + errorMsg + " srvRes=" + routeCode);
                sendFinish(ErrorCode.VALIDATE_FAIL_PREFIX + errCode);
            }

            @Override
            public void onSuccess() {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "netVerifyRes", "status", "success", "verify", "success");
                sendFinish(ErrorCode.VERIFY_SUCCESS);
            }

            @Override
            public void onError(String code, String msg) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "netVerifyRes", "status", "fail", "msg", "Face Compare onError, code=" + code + " errMsg=" + msg);
                faceverify.ZimApi.instance.recordError(code);
                sendFinish(ErrorCode.VERIFY_NETWORK_ERROR);
            }

            @Override
            public void onServerError(String serverErrCode, String serverErrMsg) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "netVerifyRes", "status", "fail", "msg", "Server Internal onError, code=" + serverErrCode + " errMsg=" + serverErrMsg);
                sendFinish(serverErrCode);
            }
        };

        Map<String, Object> params = new HashMap<>();
        // The params map is keyed by name. The validate params, the retry flag and the result
        // callback travel together to zimValidate.
        params.put("validateParams", vp);
        params.put("ossErrorRetry", withoutVideo);
        params.put("zimValidateCallback", callback);
        faceverify.ZimApi.instance.zimValidate(params, (APICallback) params.get("callback"));
    }


    /**
     * Missing face data ends with NO_FACE_IMAGE and a null OSS config ends with
     * OSS_CONFIG_INVALID, both before any upload. Otherwise the uploader is reset, this attempt's
     * files are queued, and the upload starts with the config's endpoint and credentials.
     */
    public void uploadFaceImage() {
        byte[] faceBytes = ToygerPresenter.instance.getFaceImageData();
        if (faceBytes == null) {
            sendFinish(ErrorCode.NO_FACE_IMAGE);
        } else {
            ToygerPresenter presenter = ToygerPresenter.instance;
            OSSConfig ossConfig = presenter.ossConfig;
            if (ossConfig == null) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "uploadFaceImage", "status", "false", "errMsg", "ossConfig is invalid");
                sendFinish(ErrorCode.OSS_CONFIG_INVALID);
                return;
            }
            OssUploader ossHelper = OssUploader.getInstance();
            ossHelper.reset();
            uploadImages(faceBytes, ossConfig);

            OssUploader.getInstance().startUpload(ToygerPresenter.instance.context,
                    ossConfig.OssEndPoint,
                    ossConfig.AccessKeyId,
                    ossConfig.AccessKeySecret,
                    ossConfig.SecurityToken,
                    new OssUploader.UploadCallback() {
                        @Override
                        public void onUploadComplete(int idx, int count) {
                            FaceScanController.this.onUploadProgress(idx, count);
                        }

                        @Override
                        public boolean onUploadSuccess(int idx, String bucket, String fileName) {
                            // Successful files need no action here. Progress arrives through
                            // onUploadComplete.
                            return true;
                        }

                        @Override
                        public boolean onUploadError(int idx, String bucket, String fileName, String errMsg) {
                            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ossUploadFileError", "idx", "" + idx, "fileName", fileName, "errMsg", errMsg);
                            // Only an "InvalidAccessKeyId" message, compared case-insensitively,
                            // ends the session here. Other errors are logged and return false.
                            if ("InvalidAccessKeyId".equalsIgnoreCase(errMsg)) {
                                sendFinish(ErrorCode.OSS_INVALID_ACCESS_KEY);
                            }
                            return false;
                        }
                    }
            );
        }
    }

    public void uploadImages(byte[] faceBytes, OSSConfig ossConfig) {
        OssUploader ossHelper = OssUploader.getInstance();
        // The face image always takes slot 0, named with the config's file name prefix plus
        // "_0.jpeg".
        ossHelper.addFile(0, ossConfig.BucketName, ossConfig.FileNamePrefix + "_0.jpeg", faceBytes);
        if (ToygerPresenter.instance.photinusEnabled) {
            // photinus file
            byte[] colorInfoData = FileUtils.readFile(ToygerPresenter.instance.colorInfoPath);
            byte[] colorVideoData = FileUtils.readFile(ToygerPresenter.instance.colorVideoPath);
            // Both colour files must be readable. If either is missing, photinusEnabled is
            // cleared, so buildValidateParams leaves both colour keys empty.
            if (colorInfoData == null || colorVideoData == null) {
                ToygerPresenter.instance.photinusEnabled = false;
            } else {
                ossHelper.addFile(1, ossConfig.BucketName, FileUtils.buildFileName(ossConfig.FileNamePrefix, "colorinfo", "json"), colorInfoData);
                ossHelper.addFile(2, ossConfig.BucketName, FileUtils.buildFileName(ossConfig.FileNamePrefix, "colorvideo", "mp4"), colorVideoData);
            }
        }
        String videoPath = ToygerPresenter.instance.videoPath;
        if (ToygerPresenter.instance.videoEnabled && videoPath != null && !TextUtils.isEmpty(videoPath)) {
            byte[] data = FileUtils.readFile(videoPath);
            // More than two bytes are needed because the header check reads indexes 0 and 1. A
            // file of two bytes or fewer is not queued.
            if (data != null && data.length > 2) {
                String ext = "mp4";
                // a "PK" header marks a zip archive
                if (data[0] == 80 && data[1] == 75) {
                    ext = "zip";
                }
                ossHelper.addFile(5, ossConfig.BucketName, FileUtils.buildFileName(ossConfig.FileNamePrefix, "verifyvideo", ext), data);
            }
        }
    }


    @Override
    public void onDestroy() {
        // Teardown order: cancel the timer, release the face service while swallowing its
        // exceptions, free both buffers, and recycle the bitmap only if not already recycled. Then
        // the presenter is released and the references it holds for this session are cleared.
        CountdownTimer countdownTimer = this.countdownTimer;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        ToygerPresenter presenter = ToygerPresenter.instance;
        if (presenter.faceService != null) {
            try {
                presenter.faceService.release();
            } catch (Exception e) {
            }
        }
        presenter.releaseBuffer(presenter.primaryBuffer);
        presenter.releaseBuffer(presenter.secondaryBuffer);
        if(presenter.faceBitmap != null && !presenter.faceBitmap.isRecycled()){
            presenter.faceBitmap.recycle();
            presenter.faceBitmap = null;
        }
        presenter.release();

        presenter.verifyContent = null;
        presenter.verifyContentSig = null;
        presenter.uiHandler = null;
        presenter.protocol = null;
        presenter.cameraInterface = null;
        presenter.faceService = null;
        presenter.faceAttr = null;

        // Pending handler messages and callbacks are dropped last, so a queued 903, 910 or 914
        // cannot reach views or a fragment that are being destroyed.
        OssUploader.getInstance().release();
        long cost = System.currentTimeMillis() - createTime;
        String costStr = Long.toString(cost);
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "destroyToygerActivity", "timeCost", costStr);
        handler.removeCallbacksAndMessages(null);
        handler.removeMessages(0);
    }

    @Override
    public void onResume() {
        // An onStop followed by onResume, with no onAttach in between, ends the session as if the
        // user backed out.
        if (state == STATE_BACKGROUND) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type", "pressBackClose");
            sendFinish(ErrorCode.USER_BACK);
        }
    }

    @Override
    public void onStop() {
        // Any open message box is dismissed when the screen goes to the background.
        state = STATE_BACKGROUND;
        fragment.hideMessageBox();
    }

    /**
     * The exit box is not shown if another box is already open, and the reset below runs only when
     * it was shown. OK finishes with USER_BACK. Cancel only resumes, through showMessageBox's
     * wrapper.
     */
    public IDTFragment.ICloseCallBack createCloseCallBack() {
        return new IDTFragment.ICloseCallBack() {

            @Override
            public void onClose() {
                boolean ok = showMessageBox(getString(R.string.dtf_message_box_title_exit_tip), getString(R.string.dtf_message_box_message_exit_tip), getString(R.string.dtf_message_box_btn_ok_tip), getString(R.string.dtf_message_box_btn_cancel_tip), new IDTFragmentCallBack.MessageBoxCallBack() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onOK() {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type", "pressCloseButton");
                        FaceScanController.this.sendFinish(ErrorCode.USER_BACK);
                    }
                });
                if (ok) {
                    // Frame records and the face service are reset as soon as the exit box
                    // appears, whatever the user later chooses.
                    faceverify.FrameRecorder.instance.reset();
                    faceverify.FrameRecorder.instance.clear();
                    ToygerFaceService toygerFaceService = ToygerPresenter.instance.faceService;
                    if (toygerFaceService != null) {
                        try {
                            toygerFaceService.reset();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        };
    }

    /**
     * Maps face-state codes to prompt text. 5 and 6 share the pitch message, 14 and 15 give yaw
     * guides and 100 gives the colour-phase prompt. Any other code, such as 0, 13 or 16, gives "".
     */
    public String getFaceStateText(int error) {
        switch (error) {
            case 1:
                return getString(R.string.dtf_no_face);
            case 2:
                return getString(R.string.dtf_distance_too_far);
            case 3:
                return getString(R.string.dtf_distance_too_close);
            case 4:
                return getString(R.string.dtf_face_not_in_center);
            case 5:
            case 6:
                return getString(R.string.dtf_bad_pitch);
            case 7:
                return getString(R.string.dtf_is_moving);
            case 8:
                return getString(R.string.dtf_bad_brightness);
            case 9:
                return getString(R.string.dtf_bad_quality);
            case 10:
                return getString(R.string.dtf_bad_eye_openness);
            case 11:
                return getString(R.string.dtf_blink_openness);
            case 12:
                return getString(R.string.dtf_stack_time);
            default:
                switch (error) {
                    case 14:
                        return getString(R.string.dtf_left_yaw_guide);
                    case 15:
                        return getString(R.string.dtf_right_yaw_guide);
                    default:
                        if (error == 100) {
                            return getString(R.string.dtf_topText_do_photinus);
                        }
                        return "";
                }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Comparisons ignore case. The method returns true whenever the code falls in one of the three
     * groups, even if showMessageBox refused because a box was already open. In that case
     * onVerifyEnd does not close the activity.
     */
    public boolean handleErrorCode(String errCodeFromToyger, final IDTFragmentCallBack.MessageBoxCallBack errorCallback) {
        if (errCodeFromToyger.equalsIgnoreCase(ErrorCode.OSS_CONFIG_INVALID)
                || errCodeFromToyger.equalsIgnoreCase(ErrorCode.NETWORK_FAIL)
                || errCodeFromToyger.equalsIgnoreCase(ErrorCode.NETWORK_TIMEOUT)
                || errCodeFromToyger.equalsIgnoreCase(ErrorCode.VERIFY_NETWORK_ERROR)
                || errCodeFromToyger.equalsIgnoreCase(ErrorCode.SERVER_ERROR)
                || errCodeFromToyger.equalsIgnoreCase(ErrorCode.REQUEST_ERROR)) {
            // network error
            showMessageBox(getString(R.string.dtf_message_box_title_network), getString(R.string.dtf_message_box_message_network), getString(R.string.dtf_message_box_btn_ok_tip), null, errorCallback);
        } else if (errCodeFromToyger.equalsIgnoreCase(ErrorCode.INIT_TOYGER_FAIL)
                || errCodeFromToyger.equalsIgnoreCase(ErrorCode.SYSTEM_ERROR)
                || errCodeFromToyger.equalsIgnoreCase(ErrorCode.SDK_ERROR)) {
            // sys error
            showMessageBox(getString(R.string.dtf_message_box_title_sys_error), getString(R.string.dtf_message_box_message_sys_error), getString(R.string.dtf_message_box_btn_ok_tip), null, errorCallback);
        } else if (errCodeFromToyger.equalsIgnoreCase(ErrorCode.DEVICE_NOT_SUPPORT)
                || errCodeFromToyger.equalsIgnoreCase(ErrorCode.CAMERA_NOT_SUPPORT)
                || errCodeFromToyger.equalsIgnoreCase(ErrorCode.OS_NOT_SUPPORT)
                || errCodeFromToyger.equalsIgnoreCase(ErrorCode.ALGORITHM_NOT_SUPPORT)
                || errCodeFromToyger.equalsIgnoreCase(ErrorCode.CAMERA_PERMISSION_DENIED)
                || errCodeFromToyger.equalsIgnoreCase(ErrorCode.CAMERA_INIT_FAIL)) {
            // not support
            showMessageBox(getString(R.string.dtf_message_box_title_not_support), getString(R.string.dtf_message_box_message_not_support), getString(R.string.dtf_message_box_btn_ok_tip), null, errorCallback);
        } else {
            return false;
        }
        return true;
    }

    /**
     * startTimer
     */
    public void startTimer() {
        // Each call builds a new timer and replaces the field. The length defaults to 20 and only
        // a positive configured timeLimit overrides it.
        faceverify.ToygerConfig toygerInitConfig = ToygerPresenter.instance.getToygerConfig();
        int allTime = 20;
        if (toygerInitConfig != null && toygerInitConfig.getColl() != null && toygerInitConfig.getColl().timeLimit > 0) {
            allTime = toygerInitConfig.getColl().timeLimit;
        }
        final int all = allTime;
        countdownTimer = CountdownTimer.start(all, new CountdownTimer.Listener() {
            // These helper classes re-enter onTick and onFinish on the handler's thread when the
            // timer calls back from another thread.
            class TickRunnable implements Runnable {
                final int remain;
                TickRunnable(int i) {
                    super();
                    this.remain = i;
                }

                public void run() {
                    onTick(this.remain);
                }
            }

            class FinishRunnable implements Runnable {
                FinishRunnable() {
                    super();
                }

                public void run() {
                    onFinish();
                }
            }

            class TimeoutCallBack implements IDTFragmentCallBack.MessageBoxCallBack {
                TimeoutCallBack() {
                    super();
                }

                @Override
                public void onOK() {
                    retryScan();
                }

                @Override
                public void onCancel() {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "time out, user back");
                    sendFinish(ErrorCode.TIMEOUT_USER_BACK);
                }
            }

            @Override
            public void onTick(int remain) {
                // Fragment updates must run on the main thread. A tick from any other thread is
                // re-posted with its remaining value.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    int i = remain;
                    handler.post(new TickRunnable(i));
                    return;
                }
                fragment.onTimeChanged(remain, all);
            }

            @Override
            public void onFinish() {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    handler.post(new FinishRunnable());
                } else if (canRetry()) {
                    int btnRetry = R.string.dtf_message_box_title_retry_face_scan;
                    int i = R.string.dtf_message_box_title_operation_fail;
                    showMessageBox(getString(state != STATE_NORMAL ? i : btnRetry),
                            getString(R.string.dtf_message_box_message_retry_face_scan),
                            getString(R.string.dtf_message_box_btn_retry_ok),
                            null,
                            new TimeoutCallBack());
                }
            }
        });
    }

    /**
     * Returns false without showing anything if a box is already open. The user's callback is
     * wrapped so the timer and face state resume before it runs, which lets retryScan or
     * sendFinish act on the restored state. The session pauses only when the fragment reports it
     * showed the box.
     */
    public boolean showMessageBox(String title, String content, String btn1, String btn2, final IDTFragmentCallBack.MessageBoxCallBack callback) {
        if (fragment.hasShowMessageBox()) return false;
        boolean result = fragment.onMessageBoxShow(title, content, btn1, btn2, new IDTFragmentCallBack.MessageBoxCallBack() {
            @Override
            public void onCancel() {
                setPaused(false);
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onOK() {
                setPaused(false);
                if (callback != null) {
                    callback.onOK();
                }
            }
        });
        if (result) {
            setPaused(true);
            return true;
        }
        return false;
    }

    /**
     * Holds the value setState returned when pausing, so that value can be restored on resume.
     */
    public faceverify.FaceState pausedState = null;

    public final void setPaused(boolean isPausing) {
        // If the face state is already PAUSE, only the timer is paused. pausedState keeps its
        // earlier value, so a second pause cannot replace the saved state with PAUSE itself.
        if (isPausing && ToygerPresenter.instance.faceState == faceverify.FaceState.PAUSE) {
            if (countdownTimer != null) countdownTimer.pause();
            return;
        }
        if (isPausing) {
            if (countdownTimer != null) countdownTimer.pause();
            pausedState = ToygerPresenter.instance.setState(faceverify.FaceState.PAUSE);
        } else {
            if (countdownTimer != null) countdownTimer.resume();
            ToygerPresenter.instance.setState(pausedState);
        }
    }

    /**
     * startPhotinus
     */
    public void startPhotinus() {
        // When the fragment has no colour container, no overlay is created and the fragment is
        // still notified.
        initPhotinusView();
        fragment.onPhotinusBegin();
    }

    /**
     * The captured image is hidden first so the live preview shows. The static previewSize is set
     * before the camera view's setup call, and the presenter is registered as the camera callback.
     */
    public void startCameraPreview() {
        showCapturedImage(false);
        ToygerPresenter presenter = ToygerPresenter.instance;
        if (presenter != null) {
            cameraView.setVisibility(View.VISIBLE);
            faceverify.CameraParams.previewSize = 600;
            cameraView.a(activity, true, true, null);
            cameraView.setCameraCallback(presenter);
        }
        fragment.onCameraPreviewBegin();
    }

    /**
     * The fragment is told the preview ended even when no camera interface exists.
     */
    public void stopCameraPreview() {
        CameraInterface cameraInf = null;
        if (cameraView != null) {
            cameraInf = cameraView.getCameraInterface();
        }
        if (cameraInf != null) {
            cameraInf.stopPreview();
        }
        fragment.onCameraPreviewEnd();
    }

    /**
     * Maps face state to tip value: 11 to 1, 14 to 2, 15 to 3, 17 to 5, 0 keeps the current value,
     * and anything else becomes 0. Only changes are sent, replacing any pending 914. Example: 14
     * after 0 schedules tip 2 in 100 ms. If 11 arrives first, that message is removed and tip 1 is
     * scheduled.
     */
    public final void updateFaceTipState(int state) {
        int tipState;
        switch (state) {
            default:
                tipState = 0;
                break;
            case 0:
                tipState = faceTipState;
                break;
            case 11:
                tipState = 1;
                break;
            case 14:
                tipState = 2;
                break;
            case 15:
                tipState = 3;
                break;
            case 17:
                tipState = 5;
                break;
        }
        if (faceTipState == tipState) return;
        faceTipState = tipState;
        handler.removeMessages(914);
        Message message = Message.obtain(handler);
        message.what = 914;
        message.arg1 = faceTipState;
        handler.sendMessageDelayed(message, faceTipState == 0 ? 0 : 100);
    }

    public boolean initCameraView() {
        // Idempotent: returns true once the camera view exists. It returns false only when the
        // fragment gives no container, and then startPreview2 reports INIT_TOYGER_FAIL.
        if (cameraView != null) return true;
        cameraContainer = fragment.getCameraContainer();
        if (cameraContainer == null) return false;
        cameraContainer.setVisibility(View.VISIBLE);

        cameraView = new CameraSurfaceView(activity, null);
        capturedImageView = new ImageView(activity, null);
        capturedImageView.setVisibility(View.GONE);
        capturedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        cameraContainer.addView(cameraView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cameraContainer.addView(capturedImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return true;
    }

    public boolean initPhotinusView() {
        if (photinusView != null) return true;
        photinusContainer = fragment.getPhotinusContainer();
        if (photinusContainer == null) return false;
        photinusContainer.setVisibility(View.VISIBLE);
        photinusView = new View(activity, null);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the overlay fills its container.
        photinusContainer.addView(photinusView, new FrameLayout.LayoutParams(-1, -1));
        return true;
    }

    /**
     * Views and the camera preview are set up before the presenter is initialised with this
     * handler and the camera interface. Success resets retryCount and scanStartTime and starts the
     * countdown. Failure, including a missing camera view, finishes with INIT_TOYGER_FAIL.
     */
    public void startPreview2() {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "start preview");
        faceverify.FaceHelper.setColor(-11706411, null);
        ToygerPresenter presenter = ToygerPresenter.instance;
        if (presenter != null) {
            if (initCameraView()) {
                startCameraPreview();
            }
            if (cameraView != null && presenter.init(activity, handler, cameraView.getCameraInterface())) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "faceScan init Success");
                retryCount = 0;
                scanStartTime = System.currentTimeMillis();
                startTimer();
            } else {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "faceScan", "status", "init toyger presenter fail");
                sendFinish(ErrorCode.INIT_TOYGER_FAIL);
            }
        }
    }

    public void onCameraSizeChanged(double width, double height) {
        if(cameraView != null){
            fragment.onCameraSizeChanged(width, height);
            // Once the camera size is known and forwarded to the fragment, the camera view's
            // background is made transparent.
            cameraView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Shows a blurred copy at one sixth of the presenter's face bitmap. Example: 1200x1600 becomes
     * 200x266. Flag 2 is Paint.FILTER_BITMAP_FLAG. If blur runs out of memory, the unblurred
     * scaled copy is shown. If allocation fails, the view keeps its previous image.
     */
    public final void showCapturedImage(boolean show) {
        if (capturedImageView != null) {
            if (!show) {
                capturedImageView.setVisibility(View.GONE);
            } else {
                capturedImageView.setVisibility(View.VISIBLE);
                ToygerPresenter presenter = ToygerPresenter.instance;
                Bitmap bitmap = presenter.faceBitmap;

                Bitmap newBitmap = null;
                if (bitmap != null) {
                    try {
                        newBitmap = Bitmap.createBitmap((int) (bitmap.getWidth() / 6.0f), (int) (bitmap.getHeight() / 6.0f), Bitmap.Config.ARGB_4444);
                        Canvas canvas = new Canvas(newBitmap);
                        canvas.scale(1 / 6.0f, 1 / 6.0f);
                        Paint paint = new Paint();
                        paint.setFlags(2);
                        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                        newBitmap = faceverify.FaceHelper.blur(newBitmap, 1, true);
                    } catch (OutOfMemoryError e) {

                    }
                }

                if (newBitmap != null) {
                    capturedImageView.setImageBitmap(newBitmap);
                }
            }
        }
    }

}
