/*
 * Profile response with Lombok getters only; handImageState is a String while voiceState is an
 * int, so they compare differently, and albums reuses SpaceUserInfoBean's album item type.
 */
package unnamed;

import com.lorrirel.balabala.rewrite.space.bean.SpaceUserInfoBean;

import java.util.List;

import lombok.Getter;

/**
 * 我的资料（getMyUserInfo）：资料页逐项显示；状态 0 审核中、1 通过、2 驳回
 */
@Getter
public class UserInfoResponse extends BaseResponse {
    private UserInfo data;

    @Getter
    public static class UserInfo {
        private String handImage, handImageState, userName, sex, birthday, region, post, taste, voice;
        private String handImageRewardMsg, voiceRewardMsg, albumsRewardMsg, infoRewardMsg;
        private int voiceState, voiceTime, height, weight, wealth, charm;
        private List<SpaceUserInfoBean.DataBean.AlbumsBean> albums;
    }
}
