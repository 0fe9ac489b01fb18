/*
 * Five click callbacks for a bottom bar, one per action: video, photo, camera, gift and voice
 * chat.
 */
package com.hyphenate.easeui.modules.interfaces;

public interface IBottomBar {

    /**
     * 视频
     */
    void videoClick();

    /**
     * 图片
     */
    void photoClick();

    /**
     * 相机
     */
    void cameraClick();

    /**
     * 礼物
     */
    void giftClick();

    /**
     * 语音聊天
     */
    void voiceClick();
}
