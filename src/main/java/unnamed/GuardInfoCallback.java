package unnamed;

import com.lorrirel.balabala.mychat.section.chat.dialog.ChatGuardDialog;

/**
 * Shows the guard dialog for a follower query. Responses other than 200 are ignored. It keeps the
 * fragment to reach its context.
 */
public class GuardInfoCallback extends HttpCallback<String> {


  private final SingleChatFragment fragment;

  public GuardInfoCallback(SingleChatFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(ye0 d) {

  }

  @Override
  public void onSuccess(String response, String errMsg) {
    GuardBean2 guardBean = JsonUtils2.fromJson(response, GuardBean2.class);
    if (guardBean.getCode() != 200) {
      return;
    }
    GuardBean2.GuardInfo data = guardBean.getData();
    ChatGuardDialog chatGuardDialog = new ChatGuardDialog(fragment.mContext, data);
    new PopupBuilder.Builder(fragment.mContext).asCustom(chatGuardDialog).show();
  }

  @Override
  public void onFinish() {

  }
}
