/*
 * Adapts Luban's per-file compression results to PictureSelector's key-value callback. Each
 * success reports the source key with the compressed file's path, each error reports the source
 * key with a null value, and the start notice does nothing.
 */
package com.lorrirel.balabala.ui.my;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;

import top.zibin.luban.OnNewCompressListener;

public class CompressCallback implements OnNewCompressListener {
    
    /**
     * May be null; both result methods check it before reporting anything.
     */
    private final OnKeyValueResultCallbackListener listener;
    
    public CompressCallback(OnKeyValueResultCallbackListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void onStart() {
        // 压缩开始前回调
        
    }
    
    @Override
    public void onSuccess(String source, File compressFile) {
        // 压缩成功后调用，返回压缩后的图片文件
        
        if (listener != null) {
            listener.onCallback(source, compressFile.getPath());
        }
    }
    
    @Override
    public void onError(String source, Throwable e) {
        // 当压缩过程出现问题时调用
        if (listener != null) {
            listener.onCallback(source, null);
        }
    }
}
