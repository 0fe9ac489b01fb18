/*
 * Builds the style for the picture selector, changing only the main page's status bar colour to
 * the app colour read through the stored context.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.lorrirel.balabala.R;

/**
 * 相册选择页样式：状态栏为应用主色
 */
public class SelectorStyleBuilder {
    private final Context context;

    public SelectorStyleBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call returns a new style object.
     */
    public PictureSelectorStyle build() {
        PictureSelectorStyle style = new PictureSelectorStyle();
        SelectMainStyle main = new SelectMainStyle();
        main.setStatusBarColor(ContextCompat.getColor(context, R.color.app_color));
        style.setSelectMainStyle(main);
        return style;
    }
}
