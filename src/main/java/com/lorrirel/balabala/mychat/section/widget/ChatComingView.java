/*
 * Inflates an incoming-call layout with answer and refuse buttons and passes each tap to an
 * optional ComingCallListener. Only the two-argument constructor finds the buttons and attaches
 * this view as their click handler. Taps before setListener runs are dropped.
 */
package com.lorrirel.balabala.mychat.section.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class ChatComingView extends LinearLayout implements View.OnClickListener {

    public ImageButton answerButton;
    public ImageButton refuseButton;

    /**
     * Leaves both button fields null and attaches no handlers.
     */
    public ChatComingView(Context context) {
        super(context);
    }

    public ChatComingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the layout to this view and returns this view, so findViewById searches the
        // inflated children.
        View rootView = inflater.inflate(R.layout.view_chat_coming, this);

        answerButton = rootView.findViewById(R.id.btn_answer_call);
        refuseButton = rootView.findViewById(R.id.btn_refuse_call);

        answerButton.setOnClickListener(this);
        refuseButton.setOnClickListener(this);
    }


    public interface ComingCallListener {
        void onRefuseClicked();

        void onAnswerClicked();
    }

    public ComingCallListener listener;

    public void setListener(ComingCallListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Without a listener, taps are ignored instead of throwing.
        if (listener == null) return;
        switch (view.getId()) {
            case R.id.btn_answer_call:
                listener.onAnswerClicked();
                break;
            case R.id.btn_refuse_call:
                listener.onRefuseClicked();
                break;
            default:
                break;
        }
    }
}
