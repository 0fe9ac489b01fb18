/*
 * Gives UCrop an image engine whose URL-based load is passed to the shared ImageLoader singleton
 * for the target view.
 */
package com.lorrirel.balabala.ui.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.yalantis.ucrop.UCropImageEngine;

import unnamed.ImageLoader;

/**
 * A new instance is created for each crop in ModifyInfoActivity.startCrop.
 */
public class ImageLoaderEngine implements UCropImageEngine {
    
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        ImageLoader.getInstance().loadImage(context, url, imageView);
    }
    
    @Override
    public void loadImage(Context context, Uri uri, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
    
    }
}
