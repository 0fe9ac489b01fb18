/*
 * Receives Agora RTC engine callbacks and routes them three ways: some are fanned out to the
 * listeners kept in mHandlers, some are posted on the app-wide EventBus under an EventKeys key,
 * and the rest are only logged, with join success both logged and dispatched. Listeners join
 * through registerEventHandler, which ignores a handler already present, and leave through
 * removeEventHandler. Callbacks that post to the bus never touch mHandlers. A component that needs
 * connection errors, publish state, volume or remote audio state must therefore subscribe to the
 * bus rather than register here.
 */
package com.lorronor.api_utils.rtc_engine;

import com.blankj.utilcode.util.LogUtils;
import com.lorronor.api_utils.global.AudioStateBean;
import com.lorronor.api_utils.global.OnOurSpeakBean;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.EventBus;
import unnamed.EventKeys;

public class AgoraRtcHandler extends IRtcEngineEventHandler {

  /**
   * Dispatch loops iterate this list with for-each over a snapshot, so a handler may register or
   * remove itself inside a callback or from another thread without disturbing the loop.
   */
  private List<RtcEventHandler> mHandlers = new CopyOnWriteArrayList<>();

  @Override
  public void onAudioPublishStateChanged(String channel, int oldState, int newState,
      int elapseSinceLastState) {
    super.onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState);
    LogUtils.i("\n "
        + "音频发布状态改变回调: oldState "
        + oldState
        + " "
        + "newState "
        + newState
        + " "
        + "elapseSinceLastState "
        + elapseSinceLastState
        + "\n\u3000");

    // The channel, both states and the elapsed time travel together as one AudioStateBean, so
    // subscribers can compare the old and new publish state.
    EventBus.getInstance().post(EventKeys.AUDIO_PUBLISH_STATE_CHANGED,
        new AudioStateBean(channel, oldState, newState, elapseSinceLastState));

  }

  @Override
  public void onAudioRouteChanged(int routing) {
    // Only registered listeners hear about route changes; nothing is posted on the EventBus for
    // this event.
    for (RtcEventHandler handler : mHandlers) {
      handler.onRtcAudioRouteChanged(routing);
    }
  }

  @Override
  public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    // An empty speakers array posts nothing, so subscribers only ever receive reports naming at
    // least one speaker; the array is wrapped as a List alongside the total volume.
    if (speakers.length > 0) {
      EventBus.getInstance().post(EventKeys.AUDIO_VOLUME_INDICATION,
          new OnOurSpeakBean(Arrays.asList(speakers), totalVolume));
    }
  }

  @Override
  public void onChannelMediaRelayEvent(int code) {
    for (RtcEventHandler handler : mHandlers) {
      handler.onRtcChannelMediaRelayEvent(code);
    }
  }

  @Override
  public void onChannelMediaRelayStateChanged(int state, int code) {
    for (RtcEventHandler handler : mHandlers) {
      handler.onRtcChannelMediaRelayStateChanged(state, code);
    }
  }

  @Override
  public void onClientRoleChangeFailed(int reason, int currentRole) {
    super.onClientRoleChangeFailed(reason, currentRole);
    LogUtils.i("\n "
        + "角色切换失败  : reason: "
        + reason
        + "  currentRole: "
        + currentRole
        + "\n\u3000");
  }

  @Override
  public void onConnectionStateChanged(int state, int reason) {

    // Both texts feed the log line only; codes not listed below leave them blank.
    String reasons = "";
    String status = "";
    // Describe the SDK's reason code for the log; some failures are also posted to the app
    switch (reason) {
      case 0:
        reasons = "0：建立网络连接中";
        break;
      case 1:
        reasons = "1：成功加入频道。";
        break;
      case 2:
        reasons = "2：网络连接中断。";
        break;
      case 3:
        // Reasons 3 and 4 post the same join-failed message on RTC_CONNECTION_ERROR, so a
        // subscriber cannot tell them apart from the payload alone.
        EventBus.getInstance().post(EventKeys.RTC_CONNECTION_ERROR, "加入频道失败");
        reasons = "3：网络连接被服务器禁止。";
        break;
      case 4:
        EventBus.getInstance().post(EventKeys.RTC_CONNECTION_ERROR, "加入频道失败");
        reasons = "4：加入频道失败。";
        break;
      case 5:
        reasons = "5：离开频道。";
        break;
      case 6:
        reasons = "6:不是有效的 APP ID。";
        break;
      case 7:
        reasons = "7：不是有效的频道名";
        break;
      case 8:
        // Reasons 8 and 9 post messages asking the user to log in again, and reason 10 posts its
        // own log text; every other reason is logged but never reaches the bus.
        EventBus.getInstance().post(EventKeys.RTC_CONNECTION_ERROR, "身份验证无效,请重新登录");
        reasons = "8：Token 无效";
        break;
      case 9:
        EventBus.getInstance().post(EventKeys.RTC_CONNECTION_ERROR, "身份验证过期,请重新登录");
        reasons = "9：当前使用的 Token 过期，用户被迫退出频道。";
        break;
      case 10:
        reasons = "10：此用户被服务器禁止。";
        EventBus.getInstance().post(EventKeys.RTC_CONNECTION_ERROR, "10：此用户被服务器禁止。");
        break;
      case 11:
        reasons = "11：由于设置了代理服务器，SDK 尝试重连。";
        break;
      case 12:
        reasons = "12：更新 Token 引起网络连接状态改变。";
        break;
      case 13:
        reasons = "13：由于网络类型，或网络运营商的 IP 或端口发生改变，客户端 IP 地址变更，SDK 尝试重连。";
        break;
      case 14:
        reasons = "14：SDK 和服务器连接保活超时，进入自动重连状态";
        break;
      case 19:
        reasons = "19：使用相同的 UID 从不同的设备加入同一频道。";
        break;
      case 20:
        reasons = "20：频道内主播人数已达上限。\n";
        break;
      default:
        break;
    }

    // Only states 1 to 5 get a description; any other state is logged with a blank one.
    switch (state) {
      case 1:
        status = "网络连接断开";
        break;
      case 2:
        status = "2：建立网络连接中";
        break;
      case 3:
        status = "3：网络已连接";
        break;
      case 4:
        status = "4：重新建立网络连接中";
        break;
      case 5:
        status = "网络连接失败";
        break;
      default:
        break;
    }

    LogUtils.i("\n\nRTC onConnectionStateChanged   state:" + status + " reason: " + reasons);

    // The base class is notified only after the log line and any error post have been made.
    super.onConnectionStateChanged(state, reason);
  }

  @Override
  public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    LogUtils.i("\n\n 加入RTC信息:" + channel + "  uid: " + uid + "  elapsed: " + elapsed);
    // Listeners are notified after the join is logged, receiving the same channel, uid and elapsed
    // values.
    for (RtcEventHandler handler : mHandlers) {
      handler.onRtcJoinChannelSuccess(channel, uid, elapsed);
    }
  }

  @Override
  public void onLeaveChannel(RtcStats stats) {
    super.onLeaveChannel(stats);
    LogUtils.i("\n\nonLeaveChannel离开RTC信息:" + stats.toString());
  }

  @Override
  public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
    super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
    LogUtils.i("\n "
        + "远端音频状态发生改变回调: uid:"
        + uid
        + " state: "
        + state
        + " reason: "
        + reason
        + " ela: "
        + elapsed
        + "\n\u3000");
    // Only the reason code is posted, so subscribers to REMOTE_AUDIO_STATE_CHANGED cannot tell
    // which uid or which state changed.
    EventBus.getInstance().post(EventKeys.REMOTE_AUDIO_STATE_CHANGED, reason);
  }

  @Override
  public void onRemoteAudioStats(RemoteAudioStats stats) {
    super.onRemoteAudioStats(stats);
  }

  @Override
  public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    // Remote video changes go to listeners only, with all four SDK values passed on unchanged.
    for (RtcEventHandler handler : mHandlers) {
      handler.onRtcRemoteVideoStateChanged(uid, state, reason, elapsed);
    }
  }

  @Override
  public void onRtcStats(RtcStats stats) {
    for (RtcEventHandler handler : mHandlers) {
      handler.onRtcStats(stats);
    }
  }

  @Override
  public void onUserJoined(int uid, int elapsed) {
    super.onUserJoined(uid, elapsed);
    LogUtils.i("\n\n 当有人加入RTC频道:  uid: " + uid + "  elapsed: " + elapsed);
  }

  /**
   * Removing a handler that was never registered leaves the list as it was.
   */
  public void removeEventHandler(RtcEventHandler handler) {
    mHandlers.remove(handler);
  }

  public void registerEventHandler(RtcEventHandler handler) {
    // The contains check, which uses the handler's equals, keeps a handler from being added twice,
    // so it gets each callback once however often it registers.
    if (!mHandlers.contains(handler)) {
      mHandlers.add(handler);
    }
  }
}
