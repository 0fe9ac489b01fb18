/*
 * Inflates a call-control layout with mute, handsfree and hangup buttons and passes each tap to an
 * optional CallControlListener. The two-argument constructor finds the three views and makes this
 * view their click handler. setListener can be called at any time, and taps made while no listener
 * is set are dropped.
 */
package com.lorrirel.balabala.mychat.section.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class ChatCallView extends LinearLayout implements View.OnClickListener {

    public ImageView muteView;
    public ImageView handsfreeView;
    public ImageButton hangupButton;

    /**
     * Inflates nothing, so the three view fields stay null and no click handlers are attached.
     */
    public ChatCallView(Context context) {
        super(context);
    }

    public ChatCallView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With a non-null root the layout is attached to this view, and inflate returns this view,
        // so the ids below are looked up within it.
        View rootView = inflater.inflate(R.layout.view_chat_call, this);

        muteView = rootView.findViewById(R.id.iv_mute);
        handsfreeView = rootView.findViewById(R.id.iv_handsfree);
        hangupButton = rootView.findViewById(R.id.btn_hangup_call);
        
        muteView.setOnClickListener(this);
        handsfreeView.setOnClickListener(this);
        hangupButton.setOnClickListener(this);

    }
    
    
    public interface CallControlListener {
        void onMuteClicked();

        void onHandsfreeClicked();

        void onHangupClicked();
    }

    /**
     * Null until setListener runs; onClick checks it before each dispatch.
     */
    public CallControlListener listener;

    public void setListener(CallControlListener listener) {
        this.listener = listener;
    }
    

    @Override
    public void onClick(View view) {
        // Guards against taps that arrive before a listener is set.
        if(listener == null) return;
        // Maps each view id to exactly one callback; any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_mute:
                listener.onMuteClicked();
                break;
            case R.id.iv_handsfree:
                listener.onHandsfreeClicked();
                break;
            case R.id.btn_hangup_call:
                listener.onHangupClicked();
                break;
            default:
                break;
        }
    }
}
