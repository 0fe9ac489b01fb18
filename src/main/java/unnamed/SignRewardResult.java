/*
 * Sign-in reward reply; RewardDialog copies Data.coins into its arguments.
 */
package unnamed;

import lombok.Getter;

/**
 * 签到奖励：本次获得的金币与本周已签天数
 */
@Getter
public class SignRewardResult extends BaseResponse {
    private Data data;

    public static class Data {
        public int coins, signCount;
    }
}
