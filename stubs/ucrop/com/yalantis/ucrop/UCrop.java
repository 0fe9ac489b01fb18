// Stand-in for the uCrop fork PictureSelector's crop engine drives (served by no registry): the crop keeps the whole picture, copied to the destination, and reports it at once.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    private final Uri source, destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
    }

    /** Delivers the result to the fragment as the crop screen would: RESULT_OK with the output uri, or RESULT_CANCELED. */
    public void start(Context context, Fragment fragment, int requestCode) {
        int result = Activity.RESULT_OK;
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = context.getContentResolver().openOutputStream(destination)) {
            in.transferTo(out);
        } catch (IOException | RuntimeException e) {
            result = Activity.RESULT_CANCELED;
        }
        fragment.onActivityResult(requestCode, result, new Intent().putExtra("com.yalantis.ucrop.OutputUri", destination));
    }
}
