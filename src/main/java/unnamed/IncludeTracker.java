/*
 * Decides during inflation whether a root element comes from an include tag, by keeping weakly
 * held parsers on a stack. findTopParser drops parsers that were collected, failed, or reached an
 * end tag or end of document. The top parser left is therefore the enclosing parser that is still
 * active. A new root parser counts as included when that enclosing parser is a different one
 * sitting on an "include" start tag.
 */
package unnamed;

import android.util.AttributeSet;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IncludeTracker {
    public final Deque<WeakReference<XmlPullParser>> stack = new ArrayDeque<>();

    /**
     * Pops finished or collected entries from the stack passed in, so calling it mutates the
     * stack. Returns null once the stack is empty.
     */
    public static XmlPullParser findTopParser(Deque<WeakReference<XmlPullParser>> stack) {
        while (!stack.isEmpty()) {
            WeakReference<XmlPullParser> r = stack.peek();
            XmlPullParser top = r.get();
            if (!isEndOfTag(top)) {
                return top;
            }
            stack.pop();
        }
        return null;
    }

    /**
     * A collected parser (null) and a parser that throws are both treated as finished, so they get
     * popped.
     */
    public static boolean isEndOfTag(XmlPullParser parser) {
        try {
            return parser == null || parser.getEventType() == XmlPullParser.END_TAG
                    || parser.getEventType() == XmlPullParser.END_DOCUMENT;
        } catch (XmlPullParserException e) {
            return true;
        }
    }

    public boolean pushIfIncludeStart(AttributeSet attrs) {
        if (!(attrs instanceof XmlPullParser)) {
            return false;
        }

        XmlPullParser attrsParser = (XmlPullParser) attrs;
        // Depth 1 means the parser is on the root element of its document. Deeper elements are
        // neither pushed nor reported.
        if (attrsParser.getDepth() != 1) {
            return false;
        }
        // The old top must be found before the push; otherwise the lookup would return the new
        // parser itself and the check would always be false.
        XmlPullParser old = findTopParser(stack);
        stack.push(new WeakReference<>(attrsParser));
        return isIncludeTag(attrsParser, old);
    }

    public static boolean isIncludeTag(XmlPullParser newParser, XmlPullParser oldParser) {
        try {
            // For example, if the old parser is on start tag "include" and the new parser is a
            // different object, the result is true. If the old parser is on "merge", or the old
            // parser is the same object, the result is false.
            return oldParser != null && newParser != oldParser && oldParser.getEventType() == XmlPullParser.START_TAG
                    && "include".equals(oldParser.getName());
        } catch (XmlPullParserException e) {
            return false;
        }
    }

}
