/*
 * Builds a new emoji group on each call, using icon ee_1 and the SDK's default emoji array,
 * wrapped as a fixed-size list.
 */
package unnamed;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.hyphenate.easeui.model.EaseDefaultEmojiconDatas;

import java.util.Arrays;

/** The emoji group offered in chat. */
public class EmojiconUtils {
    public static EaseEmojiconGroupEntity getEmojiconGroup() {
        return new EaseEmojiconGroupEntity(R.drawable.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData()));
    }
}
