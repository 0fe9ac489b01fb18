/*
 * Sign-in status reply whose getters come from Lombok's @Getter; SignVo instead uses public
 * fields, which SignDayAdapter reads directly.
 */
package unnamed;

import java.util.List;

import lombok.Getter;

/**
 * 本周签到：今日是否已签（state 1）、本周已签天数、七个签到格
 */
@Getter
public class SignInfoResult extends BaseResponse {
    private Data data;

    @Getter
    public static class Data {
        private int state, signCount;
        private List<SignVo> signVos;
    }

    /** 一个签到格：第几天、奖励金币、是否已签（state 1） */
    public static class SignVo {
        public String day;
        public int coins, state;
    }
}
