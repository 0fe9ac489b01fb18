/*
 * Shows a paged, pull-to-refresh list of posts in a RecyclerView. Pages are fetched from ApiClient
 * and accumulated in dataList, which also backs the adapter. EventBus messages delivered on the
 * main thread can reload the list, bump a row's comment count or replace a row. Row clicks lead to
 * the detail screen, a like toggle, a report-or-delete menu or voice playback through one shared
 * MediaPlayer. The fragment registers with EventBus in onCreate and unregisters in onDestroy,
 * which also stops and releases the player.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.AllDynamicBean;
import com.lorrirel.balabala.ui.active.CommentDetailActivity;
import com.lorrirel.balabala.ui.square.activity.ReportActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

public class DynamicFragment2 extends Fragment implements OnRefreshListener, OnLoadMoreListener {
    public FragmentDynamic2Binding binding;
    public Context mContext;
    public DynamicAdapter adapter;
    /**
     * One-based page number of the next or last request. It is reset to 1 on refresh or reload,
     * advanced by onLoadMore and stepped back on a failed load.
     */
    public int page = 1;
    /**
     * Every loaded row in display order. It is passed to the adapter through setNewData, and row
     * positions from adapter callbacks index into it.
     */
    public List<AllDynamicBean.RowsDTO> dataList = new ArrayList<>();
    /**
     * Search term sent with every page request. It stays null until an event with type 3333 sets
     * it.
     */
    public String keyword;
    /**
     * Holds the dialog from the latest onMenuClick, so reportOrDelete and deleteDynamic can
     * dismiss it.
     */
    public MenuDialog menuDialog;
    /**
     * 语音播放
     */
    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration pairs with the unregister in onDestroy. Without that unregister, the bus
        // would keep delivering to a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic2, container, false);
        mContext = getContext();
        initView();
        initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops a running clip before releasing the player, and nulls the field afterwards so
        // later calls see no player.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
        switch (message.getType()) {
            // Type 3333 carries a new keyword. The list restarts at page 1 with that keyword.
            case 3333:
                keyword = (String) message.getData();
                page = 1;
                loadData();
                break;
            case 3334:
                page = 1;
                loadData();
                break;
            case 3335:
                // Type 3335 adds one to the comment count of each row whose id equals the string
                // sent. For a count of "4", the row shows "5". A count that is not an integer
                // makes parseInt throw.
                String workId = (String) message.getData();
                for (int i = 0; i < dataList.size(); i++) {
                    AllDynamicBean.RowsDTO dto = dataList.get(i);
                    if (dto.getId().equals(workId)) {
                        dto.setCommentCount(String.valueOf(Integer.parseInt(dto.getCommentCount()) + 1));
                        adapter.notifyItemChanged(i);
                    }
                }
                break;
            case 3360:
                Log.e("TAG", "onEventMainThread接收点赞1: " + message.getData());
                // Type 3360 carries a whole row object, which replaces every row with the same id,
                // so the sender's like state and count take effect here.
                AllDynamicBean.RowsDTO dto = (AllDynamicBean.RowsDTO) message.getData();
                Log.e("TAG", "onEventMainThread接收点赞2: " + JSON.toJSONString(dto));
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getId().equals(dto.getId())) {
                        dataList.set(i, dto);
                        adapter.notifyItemChanged(i);
                    }
                }
                break;
        }
    }

    public final void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts with no data. The first successful loadData supplies the list, and until then the
        // empty view is shown.
        adapter = new DynamicAdapter(null);
        binding.recyclerView.setAdapter(adapter);

        View emptyView = View.inflate(mContext, R.layout.empty_view, null);
        adapter.setEmptyView(emptyView);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllDynamicBean.RowsDTO dto = (AllDynamicBean.RowsDTO) adapter.getItem(position);
                CommentDetailActivity.launch(getActivity(), dto);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child views are told apart by id. Both comment views lead to the same handler,
                // and any other id is ignored.
                switch (view.getId()) {
                    case R.id.ivLike:
                        onLikeClick(position);
                        break;
                    case R.id.ivComment:
                    case R.id.ivCommentCount:
                        onCommentClick(position);
                        break;
                    case R.id.llShare:
                        share(position);
                        break;
                    case R.id.llMenu:
                        onMenuClick(position);
                        break;
                    case R.id.flVoice:
                        playVoice(position);
                        break;
                }
            }
        });
    }

    public final void initData() {
        page = 1;
        loadData();
    }

    private void reportOrDelete(int position) {
        // The row belongs to the current user when its user id equals the userId saved in the
        // "balabala" preferences. Only then is delete offered; otherwise the report screen opens
        // for the row with type 4.
        if (dataList.get(position).getUserId().equals(SPUtils.getInstance("balabala").getString("userId"))) {
            deleteDynamic(position);
        } else {
            ReportActivity.launch(getContext(), dataList.get(position).getUserId(), dataList.get(position).getId(), 4);
            menuDialog.dismiss();
        }
    }

    public final void deleteDynamic(int position) {
        AllDynamicBean.RowsDTO dto = dataList.get(position);
        // On code 200, removes the deleted row by its object, wherever it now sits.
        ApiClient.getInstance().queryOrderStatus(dto.getId(), new HttpCallback<String>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(String result, String msg) {
                BaseResponse response = JsonUtils2.fromJson(result, BaseResponse.class);
                if (response.getCode() == 200) {
                    dataList.remove(dto);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onFinish() {

            }
        });
        // The dialog closes as soon as the request is sent, before any result comes back.
        menuDialog.dismiss();
    }

    public final void loadData() {
        // Sends the keyword, the constant 1, the saved userId and the current page. Rows from the
        // reply are merged according to page.
        ApiClient.getInstance().queryMatchRecord(keyword, 1, SPUtils.getInstance("balabala").getString("userId"),
                page, new HttpCallback<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                AllDynamicBean response = JsonUtils2.fromJson(result, AllDynamicBean.class);
                if (response.getCode() == 200) {
                    // Page 1 replaces the list and later pages append to it, so a refresh drops
                    // stale rows.
                    if (1 == page) {
                        dataList.clear();
                    }
                    List<AllDynamicBean.RowsDTO> rows = response.getRows();
                    if (rows != null && rows.size() > 0) {
                        dataList.addAll(rows);
                    }
                    adapter.setNewData(dataList);
                    // Load-more stays enabled until the local count reaches the server total. For
                    // a total of 23, three pages of 10, 10 and 3 rows give 23, which turns it off.
                    if (dataList.size() >= response.getTotal()) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more takes back the page that onLoadMore advanced.
                if (page > 1) page--;
                super.onError(e);
            }

            @Override
            public void onFinish() {
                // Repeats the stop calls from onSuccess so the indicators also end after an error
                // or a reply without code 200.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    public final void onLikeClick(int position) {
        // Taps that FastClickUtil counts as too quick are dropped, so a double tap cannot toggle
        // twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        AllDynamicBean.RowsDTO dto = dataList.get(position);
        String likesCount = dto.getFabulousCount();
        if ("1".equals(dto.getFabulousState())) {
            dto.setFabulousState("0");
        } else {
            dto.setFabulousState("1");
        }
        // Updates the count to match the new state before the server replies. For "5" likes going
        // from state "0" to "1", the count becomes "6"; going back gives "4". An empty count
        // becomes 1 regardless of state.
        dto.setFabulousCount(String.valueOf(!TextUtils.isEmpty(likesCount) ? "1".equals(dto.getFabulousState()) ? Integer.parseInt(dto.getFabulousCount()) + 1 : Integer.parseInt(dto.getFabulousCount()) - 1 : 1));
        adapter.notifyItemChanged(position);
        // The server call sends the saved userId and the row id. Its callbacks do nothing, so the
        // local state stays as set above whatever the reply.
        ApiClient.getInstance().queryUserRelation(SPUtils.getInstance("balabala").getString("userId"), dto.getId(), new HttpCallback<String>() {
            @Override
            public void onSuccess(String result, String msg) {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public final void onCommentClick(int position) {
        AllDynamicBean.RowsDTO dto = dataList.get(position);
        CommentDetailActivity.launch(getActivity(), dto);
    }

    public final void share(int position) {

    }

    public final void onMenuClick(int position) {
        // Each tap builds a new dialog. Its callback closes over this row's position and passes it
        // to reportOrDelete.
        menuDialog = new MenuDialog(mContext, dataList.get(position).getUserId(), () -> {
            reportOrDelete(position);
        });
        menuDialog.show();
    }

    /**
     * 播放语音
     */
    public final void playVoice(int position) {
        AllDynamicBean.RowsDTO item = dataList.get(position);
        String voice = VoiceUrlUtils.resolve(item.getVoice());
        // The row is marked as playing before any check, then cleared again on each branch that
        // does not start playback.
        item.setPlayer(true);
        adapter.notifyItemChanged(position);
        // A tap while any clip plays only stops it and clears the playing flag on every row, even
        // if the tap was on a different row. A second tap is then needed to start a clip.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            for (AllDynamicBean.RowsDTO row : dataList) {
                row.setPlayer(false);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (!TextUtils.isEmpty(voice)) {
                Uri voiceUri = Uri.parse(voice);
                //初始化音频
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // When the clip ends, only this row's flag is cleared, using the position
                        // captured at the tap.
                        item.setPlayer(false);
                        adapter.notifyItemChanged(position);
                    }
                });
                try {
                    mediaPlayer.setDataSource(mContext, voiceUri);
                    // prepare runs synchronously, so a remote source can block the main thread
                    // until it is ready. On an IOException the new player is released and the row
                    // flag is cleared.
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    item.setPlayer(false);
                    adapter.notifyItemChanged(position);
                    return;
                }
                mediaPlayer.start();
            } else {
                item.setPlayer(false);
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the check. A row count not divisible by 10 is taken as a
        // finished last page. With 20 rows, page 3 is requested; with 23 rows, only the indicator
        // stops.
        page++;
        if (dataList.size() % 10 != 0) {
            binding.refreshLayout.finishLoadMore();
        } else {
            loadData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    public void scrollToTop() {
        binding.recyclerView.scrollToPosition(0);
        // Starts a refresh through the layout, which calls the onRefresh registered in initView
        // and reloads page 1.
        binding.refreshLayout.autoRefresh();
    }
}
