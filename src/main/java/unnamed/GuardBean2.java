/*
 * Reply model whose data holds a value and level, next-level figures, two avatar images and a list
 * of level rules. GuardRuleAdapter and GuardValueAdapter display that rule list.
 */
package unnamed;

import java.util.List;

/** Intimacy between the user and a chat peer, with the level thresholds. */
public class GuardBean2 extends BaseResponse {
    /**
     * Null until filled from a reply; this class has no setter for it.
     */
    private GuardInfo data;

    public GuardInfo getData() {
        return data;
    }

    public static class GuardInfo {
        /**
         * All four are 0 when the reply leaves them out.
         */
        private int value, level, differValue, nextLevel;
        private String userHandImage, beUserHandImage;
        /**
         * May be null when the reply has no rules.
         */
        private List<GuardRule> guardValues;

        public int getValue() {
            return value;
        }

        public int getLevel() {
            return level;
        }

        public int getDifferValue() {
            return differValue;
        }

        public int getNextLevel() {
            return nextLevel;
        }

        public String getUserHandImage() {
            return userHandImage;
        }

        public String getBeUserHandImage() {
            return beUserHandImage;
        }

        public List<GuardRule> getGuardValues() {
            return guardValues;
        }

        /** A level and the intimacy it needs. */
        public static class GuardRule {
            /**
             * Public fields, read directly by the adapters' convert methods.
             */
            public int level, value;
        }
    }
}
