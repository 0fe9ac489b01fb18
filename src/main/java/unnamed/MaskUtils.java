/*
 * Masks the middle of a string with one star per hidden character.
 */
package unnamed;

/**
 * 打码显示敏感信息
 */
public class MaskUtils {
    /** 保留前 head 位与后 tail 位，其余换成 *；为空或太短时原样返回 */
    public static String mask(String text, int head, int tail) {
        if (text == null || text.length() <= head + tail) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.substring(0, head));
        // mask("abcdefghij", 2, 3) keeps "ab", adds stars for positions 2 to 6, and returns
        // "ab*****hij".
        for (int i = head; i < text.length() - tail; i++) {
            out.append('*');
        }
        return out.append(text.substring(text.length() - tail)).toString();
    }
}
