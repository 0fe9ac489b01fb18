package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * 列表项增删时淡入淡出
 */
public class FadeItemAnimator extends DefaultItemAnimator {
}
