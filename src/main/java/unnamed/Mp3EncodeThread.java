/*
 * Encodes recorded PCM to MP3 on its own looper thread. addData queues a copy of each chunk, and
 * each periodic recording notification encodes one queued chunk and writes the output. finish
 * drains the rest, flushes the encoder and closes the file. The thread must be started before
 * getHandler or finish is called. Only the first I/O error is kept, and finish rethrows it.
 */
package unnamed;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;

import com.lorrirel.balabala.mp3record.LameMp3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 录音数据编码线程：把 PCM 交给 LAME 编成 MP3 写入文件；每次录音位置回调编一段，finish 时编完剩余数据并关闭文件
 */
public class Mp3EncodeThread extends HandlerThread implements AudioRecord.OnRecordPositionUpdateListener {
    private final LinkedBlockingQueue<short[]> queue = new LinkedBlockingQueue<>();
    private final FileOutputStream out;
    private final byte[] mp3Buffer;
    private Handler handler;
    private volatile IOException error;

    public Mp3EncodeThread(File file, int bufferSize) throws IOException {
        super("Mp3EncodeThread");
        out = new FileOutputStream(file);
        // Example: a bufferSize of 4096 gives 7200 + 4096 × 2 × 1.25 = 17440 bytes.
        mp3Buffer = new byte[(int) (7200 + bufferSize * 2 * 1.25)];
    }

    public synchronized Handler getHandler() {
        if (handler == null) handler = new Handler(getLooper());
        return handler;
    }

    public void addData(short[] data, int size) {
        // Copies the first size samples, so the caller can refill its buffer while this chunk
        // waits in the queue.
        queue.add(Arrays.copyOf(data, size));
    }

    /** 编完已收到的数据，写入结尾并关闭文件；返回时文件已完整 */
    public void finish() throws InterruptedException {
        getHandler().post(() -> {
            try {
                while (encodeNext()) ;
                out.write(mp3Buffer, 0, LameMp3.flush(mp3Buffer));
            } catch (IOException e) {
                if (error == null) error = e;
            } finally {
                try {
                    out.close();
                } catch (IOException e) {
                    if (error == null) error = e;
                }
            }
            LameMp3.close();
        });
        // quitSafely lets the posted drain run before the looper stops, and join waits for it, so
        // error is settled when it is checked.
        quitSafely();
        join();
        if (error != null) throw new IllegalStateException("MP3 encoding failed", error);
    }

    private boolean encodeNext() throws IOException {
        short[] data = queue.poll();
        if (data == null) return false;
        // The same samples are passed for both channels.
        out.write(mp3Buffer, 0, LameMp3.encode(data, data, data.length, mp3Buffer));
        return true;
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        try {
            encodeNext();
        } catch (IOException e) {
            if (error == null) error = e;
        }
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }
}
