/*
 * Handles the reply to a follower query sent from the single chat screen: the JSON text is parsed
 * and, on a success code, a dialog built from its data is shown over the fragment's context.
 */
package unnamed;

import com.lorrirel.balabala.mychat.section.chat.dialog.ChatGuardDialog;
import com.lxj.xpopup.XPopup;

import io.reactivex.disposables.Disposable;

public class GuardInfoCallback extends HttpCallback<String> {


  private final SingleChatFragment fragment;

  public GuardInfoCallback(SingleChatFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onSuccess(String response, String errMsg) {
    GuardBean2 guardBean = JsonUtils2.fromJson(response, GuardBean2.class);
    // A parsed code other than 200 ends handling silently, so no dialog appears.
    if (guardBean.getCode() != 200) {
      return;
    }
    GuardBean2.GuardInfo data = guardBean.getData();
    ChatGuardDialog chatGuardDialog = new ChatGuardDialog(fragment.mContext, data);
    new XPopup.Builder(fragment.mContext).asCustom(chatGuardDialog).show();
  }

  @Override
  public void onFinish() {

  }
}
