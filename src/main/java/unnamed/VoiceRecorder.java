/*
 * Holds a MediaRecorder, a Handler and the recording, paused, path and name state. Only the
 * handler is set here.
 */
package unnamed;

import android.media.MediaRecorder;
import android.os.Handler;

public class VoiceRecorder {

    public MediaRecorder recorder;

    public Handler handler;
    public boolean recording = false;
    public String filePath = null;
    public String fileName = null;
    public boolean paused = false;

    public VoiceRecorder(Handler handler){

        this.handler=handler;
    }

    public String getFileName()
    {
        return fileName;
    }

    public String getFilePath()
    {
        return filePath;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        if (recorder != null) {
            recorder.release();
        }

    }


}
