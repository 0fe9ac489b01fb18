/*
 * Shows a bottom sheet of friends to mention. It loads the list from the server into a
 * RecyclerView and flips a check flag on a row when it is tapped. On send, the checked rows become
 * an "@name" string and a comma-separated id string, which go to the listener. The three-argument
 * constructor first chains to the layout constructor, then must call initViews before setupTitle.
 * setupTitle writes titleTv and triggers searchFriends, and both rely on the views and adapter
 * that initViews creates. searchFriends refills the friends list in place rather than reassigning
 * it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.R;
import com.lorrirel.balabala.bean.FriendsBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class AtFriendsDialog extends Dialog implements View.OnClickListener {
    public Context context;
    /**
     * The same list object is handed to the adapter in initViews and is cleared and refilled by
     * searchFriends, so it must not be replaced with a new list.
     */
    public List<FriendsBean.RowsBean> friends = new ArrayList<FriendsBean.RowsBean>();
    public String title;
    public TextView titleTv;
    public OnAtFriendsSelectedListener listener;

    public RecyclerView recyclerView;
    public TextView cancelTv;
    public TextView sendTv;
    public EditText modTxt;
    public TextView selectAll;
    public AtFriendsAdapter adapter;

    public AtFriendsDialog(Context context, String title, OnAtFriendsSelectedListener listener) {
        // The chained constructor uses MATCH_PARENT for width, but the height argument passed here
        // is not used; the other constructor fixes the height itself.
        this(context, R.layout.aty_at_friends, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.listener = listener;
        this.title = title;
        // Order matters: setupTitle sets text on titleTv and searchFriends calls
        // adapter.notifyDataSetChanged, and both are null until initViews runs.
        initViews();
        setupTitle();
    }

    public AtFriendsDialog(Context context, int res, int width, int height) {
        super(context);
        setContentView(res);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;

        // Height is always 400dp converted to pixels, whatever height the caller passed in.
        params.height = ChatLauncher.dp2px(context, 400.0F);
        getWindow().setAttributes(params);
        // Replaces the default dialog window background with a transparent one, so only the
        // layout's own drawing is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.context = context;
        setCanceledOnTouchOutside(true);
    }


    /**
     * Flips the check flag of the row at position and redraws only that row. position must be a
     * valid index into friends.
     */
    private void toggleCheck(int position) {
        if (friends.get(position).isCheck()) {
            friends.get(position).setCheck(false);
        } else {
            friends.get(position).setCheck(true);
        }
        adapter.notifyItemChanged(position);
    }


    /**
     * Sends the trimmed search text, which is an empty string when nothing is typed, together with
     * the userId stored in the "balabala" preferences. The rows are replaced only when the
     * response code is 200; any other code shows a toast and keeps the old rows.
     */
    public final void searchFriends() {
        String input = modTxt.getText().toString().trim();
        ApiClient.getInstance().queryTags(SPUtils.getInstance("balabala").getString("userId"), input, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String data, String debug) {
                FriendsBean result = JsonUtils2.fromJson(data, FriendsBean.class);
                // For example, a response with code 200 and three rows leaves exactly those three
                // in friends, and any earlier check flags are lost. A code of 500 leaves the list
                // and its checks unchanged.
                if (result.getCode() == 200) {
                    List<FriendsBean.RowsBean> rows = result.getRows();
                    friends.clear();
                    friends.addAll(rows);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort("请求超时");
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }


    public final void setupTitle() {
        titleTv.setText(title);
        searchFriends();
    }

    /**
     * Binds the views by id, then wires the adapter and the click handlers. The title view id
     * comes from a different library's R class than the other views.
     */
    public final void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        cancelTv = findViewById(R.id.cancel_tv);
        sendTv = findViewById(R.id.send_tv);
        selectAll = findViewById(R.id.select_all);
        modTxt = findViewById(R.id.et_input);
        titleTv = findViewById(com.lorronor.api_utils.R.id.tv_title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AtFriendsAdapter(friends);
        recyclerView.setAdapter(adapter);
        // Tapping a row only toggles its check flag. Nothing is sent until the send view is
        // clicked.
        adapter.setOnItemCLickListener(position -> toggleCheck(position));

        //点击事件
        cancelTv.setOnClickListener(this);
        sendTv.setOnClickListener(this);
        selectAll.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // Cancel closes the dialog. Send collects the checked rows. The select_all view re-runs
        // searchFriends with the current input and does not set any check flags.
        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.send_tv:
                // For example, checked rows Ann (id 3) and Bo (id 7) build "@Ann@Bo" and "3,7,",
                // in list order.
                StringBuilder sb = new StringBuilder();
                StringBuilder selectedIds = new StringBuilder();
                for (FriendsBean.RowsBean customBean : friends) {
                    if (customBean.isCheck()) {
                        Log.e("dev_user", "111111111");
                        sb.append("@").append(customBean.getUserName());
                        selectedIds.append(customBean.getFriendsId()).append(",");
                    }
                }

                // sb is empty only when no row is checked. In that case a toast is shown and the
                // dialog stays open.
                if (sb.length() == 0) {
                    ToastUtils.showShort("请选择要@的人");
                    return;
                }
                if (selectedIds.length() == 0) {
                    ToastUtils.showShort("请选择要@的人1");
                    return;
                }
                if (listener != null) {
                    // selectedIds always ends with a comma at this point, so dropping the last
                    // character turns "3,7," into "3,7".
                    listener.onSelected(sb.toString(), selectedIds.substring(0, selectedIds.length() - 1));
                }
                // The dialog closes after a send even when no listener is set.
                dismiss();
                break;
            case R.id.select_all:
                searchFriends();
                break;

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public interface OnAtFriendsSelectedListener {
        /**
         * 选择@的成员后的回调
         *
         * @param atFriends     @的成员的列表
         * @param selectedIds   @的成员的id
         */
        void onSelected(String atFriends, String selectedIds);
    }

    @Override
    public void show() {
        // Animation and bottom gravity are set on the window before super.show so that they apply
        // to this showing.
        getWindow().setWindowAnimations(R.style.dialogAnim); //添加动画
        getWindow().setGravity(Gravity.BOTTOM);
        super.show();
    }
}
