package com.lorrirel.balabala.ui.home;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only shows a fixed layout; nothing is read from the intent or saved state.
 */
public class AudioMatchSuccessActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558453);
    }
}
