/*
 * A bottom bar of four tabs (home, square, msg, me) plus an unread-count badge, inflated from
 * include_bottom_menu. onClick maps each tab's view id to a position from 0 to 3. selectTab then
 * bolds that label, records currentPosition and notifies the registered listener. The selected
 * state of icons and labels is set only by setCurrentPosition, which selectTab never calls. init
 * calls both, but after a click the highlight moves only if some caller also calls
 * setCurrentPosition.
 */
package com.lorrirel.balabala.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirel.balabala.R;

public class NavigationBar extends LinearLayout implements View.OnClickListener {
    /**
     * Stays -1 only until init selects tab 0 during construction.
     */
    public int currentPosition = -1;
    public LinearLayout homeTab;
    public ImageView homeIcon;
    public TextView homeLabel;
    public LinearLayout squareTab;
    public ImageView squareIcon;
    public TextView squareLabel;
    public LinearLayout msgTab;
    public TextView msgLabel;
    public ImageView msgIcon;
    public LinearLayout meTab;
    public TextView meLabel;
    public ImageView meIcon;
    public TextView messageBadge;
    /**
     * Last value given to setMessageNum. It is kept even while the badge is hidden.
     */
    public int messageNum = 0;

    private void setMeSelected(boolean selected) {
        meIcon.setSelected(selected);
        meLabel.setSelected(selected);
    }

    private void setMsgSelected(boolean selected) {
        msgIcon.setSelected(selected);
        msgLabel.setSelected(selected);
    }

    private void setSquareSelected(boolean selected) {
        squareIcon.setSelected(selected);
        squareLabel.setSelected(selected);
    }

    private void setHomeSelected(boolean selected) {
        homeIcon.setSelected(selected);
        homeLabel.setSelected(selected);
    }

    public NavigationBar(Context context) {
        super(context);
        init(context);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Examples: 7 gives "7", 150 gives "99+", and 0 or below gives null. setMessageNum hides the
     * badge only for exactly 0, so negative counts still reach this method.
     */
    public final String formatBadge(int num) {
        if (num <= 0) {
            return null;
        }
        if (num > 99) {
            return "99+";
        }
        return String.valueOf(num);
    }

    /**
     * bindViews must follow the inflate, because findViewById searches the children just added.
     * selectTab(0) runs before any listener can be set, so no callback fires at construction.
     */
    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.include_bottom_menu, this);
        bindViews();
        selectTab(0);
        setCurrentPosition(0);
    }

    /**
     * Each id must exist in include_bottom_menu. A missing tab id leaves its field null, and the
     * setOnClickListener calls below would then throw.
     */
    public final void bindViews() {
        this.homeTab = findViewById(R.id.tab_home);
        this.homeIcon = findViewById(R.id.iv_home);
        this.homeLabel = findViewById(R.id.tv_home);

        this.squareTab = findViewById(R.id.tab_square);
        this.squareIcon = findViewById(R.id.iv_square);
        this.squareLabel = findViewById(R.id.tv_square);

        this.msgTab = findViewById(R.id.tab_msg);
        this.msgLabel = findViewById(R.id.tv_msg);
        this.msgIcon = findViewById(R.id.iv_msg);

        this.meTab = findViewById(R.id.tab_me);
        this.meLabel = findViewById(R.id.tv_me);
        this.meIcon = findViewById(R.id.iv_me);

        this.messageBadge = findViewById(R.id.tv_message_num);
        this.homeTab.setOnClickListener(this);
        this.squareTab.setOnClickListener(this);
        this.msgTab.setOnClickListener(this);
        this.meTab.setOnClickListener(this);
    }

    /**
     * Exactly one label ends up bold. A position outside 0–3 leaves the typefaces and
     * currentPosition unchanged, but the listener is still called with the previous position.
     */
    public final void selectTab(int position) {
        if (position == 0) {
            this.currentPosition = 0;
            this.homeLabel.setTypeface(Typeface.DEFAULT_BOLD);
            this.squareLabel.setTypeface(Typeface.DEFAULT);
            this.msgLabel.setTypeface(Typeface.DEFAULT);
            this.meLabel.setTypeface(Typeface.DEFAULT);
        } else if (position == 1) {
            this.currentPosition = 1;
            this.homeLabel.setTypeface(Typeface.DEFAULT);
            this.squareLabel.setTypeface(Typeface.DEFAULT_BOLD);
            this.msgLabel.setTypeface(Typeface.DEFAULT);
            this.meLabel.setTypeface(Typeface.DEFAULT);
        } else if (position == 2) {
            this.currentPosition = 2;
            this.homeLabel.setTypeface(Typeface.DEFAULT);
            this.squareLabel.setTypeface(Typeface.DEFAULT);
            this.msgLabel.setTypeface(Typeface.DEFAULT_BOLD);
            this.meLabel.setTypeface(Typeface.DEFAULT);
        } else if (position == 3) {
            this.currentPosition = 3;
            this.homeLabel.setTypeface(Typeface.DEFAULT);
            this.squareLabel.setTypeface(Typeface.DEFAULT);
            this.msgLabel.setTypeface(Typeface.DEFAULT);
            this.meLabel.setTypeface(Typeface.DEFAULT_BOLD);
        }
        OnTabSelectedListener onTabSelectedListener = this.listener;
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(this.currentPosition);
        }
    }


    /**
     * Receives 0 for home, 1 for square, 2 for msg and 3 for me.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public OnTabSelectedListener listener;

    public int getMessageNum() {
        return this.messageNum;
    }

    @Override
    public void onClick(View v) {
        // Only the four tab containers register this listener. Any other id falls through and does
        // nothing.
        int vId = v.getId();
        if (vId == R.id.tab_home) {
            selectTab(0);
        } else if (vId == R.id.tab_square) {
            selectTab(1);
        } else if (vId == R.id.tab_msg) {
            selectTab(2);
        } else if (vId == R.id.tab_me) {
            selectTab(3);
        }
    }

    /**
     * Changes only the selected state of each icon and label pair. It neither updates
     * currentPosition nor notifies the listener, and values outside 0–3 have no effect.
     */
    public void setCurrentPosition(int num) {
        if (num == 0) {
            setHomeSelected(true);
            setSquareSelected(false);
            setMsgSelected(false);
            setMeSelected(false);
        } else if (num == 1) {
            setHomeSelected(false);
            setSquareSelected(true);
            setMsgSelected(false);
            setMeSelected(false);
        } else if (num == 2) {
            setHomeSelected(false);
            setSquareSelected(false);
            setMsgSelected(true);
            setMeSelected(false);
        } else if (num == 3) {
            setHomeSelected(false);
            setSquareSelected(false);
            setMsgSelected(false);
            setMeSelected(true);
        }
    }

    /**
     * 0 sets the badge to GONE, so it takes no space. Any other value shows formatBadge's text;
     * for example, 120 shows "99+".
     */
    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
        if (messageNum == 0) {
            this.messageBadge.setVisibility(View.GONE);
            return;
        }
        this.messageBadge.setText(formatBadge(messageNum));
        this.messageBadge.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces any earlier listener. Passing null stops the callbacks from selectTab.
     */
    public void setNavigationClickListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }
}
