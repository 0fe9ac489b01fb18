/*
 * Builds a call screen's bottom bar from a data-binding layout, sends button taps to a
 * CallBottomListener, and switches between a control row and a text input row. Only the
 * attribute-set constructor inflates the binding, and initialize must run next to store the
 * activity and listener and attach the click, editor-action and soft-keyboard listeners. Typed
 * text goes through sendMessage, which rejects blank input, masks letters, digits and the listed
 * Chinese numerals with asterisks, and passes the result to the listener. Each change in keyboard
 * visibility switches which of the input and control layouts is shown.
 */
package com.lorrirel.balabala.mychat.section.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.R;

import androidx.databinding.DataBindingUtil;

import unnamed.CallBottomBinding;

public class CalledBottomView extends LinearLayout implements View.OnClickListener {

    /**
     * Assigned only by the two-argument constructor and read by every other method.
     */
    public CallBottomBinding binding;

    /**
     * Inflates nothing and leaves binding null, so only the constructor below yields a usable bar.
     */
    public CalledBottomView(Context context) {
        super(context);
    }

    public CalledBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false, so the addView call below is what makes the root this
        // layout's single child.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_called_bottom, this,
            false);
        addView(binding.getRoot());


    }


    /**
     * Set by initialize; used to reach the input-method service and to hide or track the soft
     * keyboard.
     */
    public Activity activity;

    public interface CallBottomListener {
        void onVoiceClicked();
        void onCameraClicked();
        void onHandsfreeClicked();
        void onMuteClicked();
        void onHangupClicked();
        void onMessageSent(String message);
    }

    public CallBottomListener listener;

    /**
     * Must run before any tap or send, because onClick and sendMessage dereference listener and
     * activity. This view becomes the click handler for seven bound views.
     */
    public void initialize(Activity activity, CallBottomListener listener) {
        this.activity = activity;
        this.listener = listener;
        binding.ivMute.setOnClickListener(this);
        binding.keyboardModeView.setOnClickListener(this);
        binding.voiceModeView.setOnClickListener(this);
        binding.ivCamera.setOnClickListener(this);
        binding.ivHandsfree.setOnClickListener(this);
        binding.ivHangup.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if(actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage();
                }
                // Returning false leaves the IME free to apply its default handling after the
                // send.
                return false;
            }
        });
        // The reported height is ignored; onSoftInputChanged queries visibility itself.
        KeyboardUtils.registerSoftInputChangedListener(activity, height -> onSoftInputChanged(activity, height));
    }

    public final void sendMessage() {
        String message = binding.etContent.getText().toString();
        // The trim check also catches whitespace-only input: "   " trims to length 0, so a short
        // toast is shown and nothing is sent.
        if(TextUtils.isEmpty(message) || message.trim().length() == 0) {
            ToastUtils.showShort("请输入聊天内容");
            return;
        }
        // Mask letters, digits and Chinese numerals
        String regEx = "[a-zA-Z0-9零一二三四五六七八九十壹贰叁肆伍陸陆柒捌玖拾]";
        // Each matching character becomes one asterisk and the length is kept, e.g. "call 138"
        // becomes "**** ***".
        message = message.replaceAll(regEx,"*");
        listener.onMessageSent(message);
        // The field is cleared only after the listener has received the masked text.
        binding.etContent.setText(null);
        KeyboardUtils.hideSoftInput(activity);
    }

    /**
     * Voice mode and keyboard mode views are shown one at a time.
     */
    public void showVoiceMode() {
        binding.voiceModeView.setVisibility(View.VISIBLE);
        binding.keyboardModeView.setVisibility(View.GONE);
    }

    public void showKeyboardMode() {
        binding.voiceModeView.setVisibility(View.GONE);
        binding.keyboardModeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Ids without a case fall to default and do nothing.
        switch (v.getId()) {
            case R.id.ivCamera:
                listener.onCameraClicked();
                break;
            case R.id.voiceModeView:
                listener.onVoiceClicked();
                break;
            case R.id.iv_mute:
                listener.onMuteClicked();
                break;
            case R.id.iv_handsfree:
                listener.onHandsfreeClicked();
                break;
            // Shows the input row, focuses the field and asks for the keyboard. Once the keyboard
            // appears, onSoftInputChanged keeps the input row visible.
            case R.id.tv_content:
                binding.inputLayout.setVisibility(View.VISIBLE);
                binding.controlLayout.setVisibility(View.GONE);
                binding.etContent.requestFocus();
                InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(binding.etContent,InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.tvSend:
                sendMessage();
                break;
            case R.id.ivHangup:
                listener.onHangupClicked();
                break;
            default:
                break;
        }
    }

    private void onSoftInputChanged(Activity activity, int height) {

        // Visibility is taken from the activity's current state, not from the height argument.
        boolean visible = KeyboardUtils.isSoftInputVisible(activity);
        if(visible) {
            binding.inputLayout.setVisibility(View.VISIBLE);
            binding.controlLayout.setVisibility(View.GONE);
        } else {
            binding.inputLayout.setVisibility(View.GONE);
            binding.controlLayout.setVisibility(View.VISIBLE);
        }
    }
}
