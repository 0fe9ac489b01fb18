package zzsq;
import android.media.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
@RunWith(RobolectricTestRunner.class)
public class ZzDebugTest {
  @Test public void t() throws Exception {
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override public int readInShortArray(short[] data, int offset, int size, boolean blocking) { try { Thread.sleep(5);} catch (Exception e) {} return size; }
    });
    Thread t = new Thread(() -> {
    AudioRecord r = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 22080);
    System.out.println("STATE " + r.getState());
    r.setPositionNotificationPeriod(160);
    r.startRecording();
    System.out.println("RSTATE " + r.getRecordingState());
    short[] b = new short[22080];
    System.out.println("READ " + r.read(b, 0, 22080));
    });
    t.start(); t.join();
  }
}
