/*
 * Adds a row of five equal-width text buttons inside the kit's first child group of the input bar.
 * Each button forwards to one IBottomBar method, but taps before setBottomBar is called are
 * ignored.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.modules.chat.EaseChatPrimaryMenu;
import com.hyphenate.easeui.modules.interfaces.IBottomBar;

/** The chat input bar with the app's row under it: voice call, video call, gift, photo and camera. */
public class ChatPrimaryMenu extends EaseChatPrimaryMenu {
    private IBottomBar bottomBar;

    public ChatPrimaryMenu(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        // The array order fixes the index each button passes to click, so reordering the names
        // changes which callback each button fires.
        String[] names = {"语音", "视频", "礼物", "图片", "拍照"};
        for (int i = 0; i < names.length; i++) {
            TextView button = new TextView(context);
            button.setText(names[i]);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, 24, 0, 24);
            // Copied to an effectively final local because the lambda cannot capture the changing
            // loop counter.
            int which = i;
            button.setOnClickListener(v -> click(which));
            // A width of 0 with weight 1 splits the bar's width evenly among the five buttons.
            bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        ((ViewGroup) getChildAt(0)).addView(bar);
    }

    public void setBottomBar(IBottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    private void click(int which) {
        if (bottomBar == null) return;
        // Index 4, and any higher index, falls through to the camera callback.
        if (which == 0) bottomBar.voiceClick();
        else if (which == 1) bottomBar.videoClick();
        else if (which == 2) bottomBar.giftClick();
        else if (which == 3) bottomBar.photoClick();
        else bottomBar.cameraClick();
    }
}
