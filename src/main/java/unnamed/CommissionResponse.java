/*
 * Response type that adds a CommissionData payload to BaseResponse; the payload holds two integer
 * commission amounts, an integer state and string rule and withdrawal fields, each exposed through
 * a plain getter and setter.
 */
package unnamed;

import java.io.Serializable;

public class CommissionResponse extends BaseResponse {

    private CommissionData data;

    public static class CommissionData implements Serializable {

        /**
         * Primitive ints read as 0 when never set, so an unset amount cannot be told apart from a
         * real zero.
         */
        private int nowCommission;
        private String rule;
        private int state;
        private int superCommission;
        /**
         * Held as a String, unlike the integer amounts, so it is never added to or compared with
         * them here.
         */
        private String withdrawals;

        public int getNowCommission() {
            return nowCommission;
        }

        public String getRule() {
            return rule;
        }

        public int getState() {
            return state;
        }

        public int getSuperCommission() {
            return superCommission;
        }

        public String getWithdrawals() {
            return withdrawals;
        }

        public void setNowCommission(int nowCommission) {
            this.nowCommission = nowCommission;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSuperCommission(int superCommission) {
            this.superCommission = superCommission;
        }

        public void setWithdrawals(String withdrawals) {
            this.withdrawals = withdrawals;
        }
    }

    public CommissionData getData() {
        return data;
    }

    public void setData(CommissionData data) {
        this.data = data;
    }
}
