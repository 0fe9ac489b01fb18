/*
 * Shows the audio match waiting screen; onCreate only inflates the layout, with no state, input
 * handling or calls elsewhere.
 */
package com.lorrirel.balabala.ui.home;

import android.app.Activity;
import android.os.Bundle;
import com.lorrirel.balabala.R;

public class AudioMatchWaitingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_match_waiting);
    }
}
