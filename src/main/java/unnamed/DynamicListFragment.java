/*
 * Shows a paged, refreshable list of dynamics for one topic, held in the shared dynamics list that
 * feeds the adapter. onCreateView builds the views and loads page 1; pull-to-refresh resets page
 * to 1 and load-more advances it before loadDynamics asks the server, which replaces the list on
 * page 1 and appends otherwise. EventBus messages arrive on the main thread and switch the topic,
 * bump a comment count or replace a liked row in place. Row taps route to menu, comment, like or
 * voice handlers, and a single MediaPlayer field holds the clip being played.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrirel.balabala.bean.AllDynamicBean;
import com.lorrirel.balabala.ui.active.CommentDetailActivity;
import com.lorrirel.balabala.ui.square.activity.ReportActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

public class DynamicListFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {

    public FragmentDynamicListBinding binding;
    public String topicId;
    public DynamicAdapter adapter;
    public Context context;
    /**
     * 1-based page sent to the server; while it is 1, the next successful load replaces the list
     * instead of appending to it.
     */
    public int page = 1;
    public  MenuDialog  menuDialog;
    /**
     * The one active player; non-null means a clip is loading or playing, and playVoice treats
     * that as the signal to stop.
     */
    public MediaPlayer player;
    /**
     * Positions from adapter callbacks index straight into this list.
     */
    public List<AllDynamicBean.RowsDTO> dynamics = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so messages reach the fragment for its whole
        // lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases a clip still loading or playing so the player's resources go with the fragment.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) throws JSONException {
        switch (message.getType()) {
            // topic changed: reload from the first page
            case 3333:
                topicId = (String) message.getData();
                page = 1;
                loadDynamics();
                break;
            // a comment was added to a dynamic
            case 3335:
                // Every row with a matching id is updated; the count is stored as a string, so it
                // is parsed, raised by one and stored back, e.g. "4" becomes "5".
                String id = (String) message.getData();
                for (int i = 0; i < dynamics.size(); i++) {
                    AllDynamicBean.RowsDTO dto = dynamics.get(i);
                    if (dto.getId().equals(id)) {
                        dto.setCommentCount(String.valueOf(Integer.parseInt(dto.getCommentCount()) + 1));
                        adapter.notifyItemChanged(i);
                    }
                }
                break;
            // like state of a dynamic changed
            case 3360: {
                Log.e("TAG", "onEventMainThread接收点赞1: " + message.getData());

                // The message carries a whole updated row; each stored row with the same id is
                // replaced by that object and redrawn.
                AllDynamicBean.RowsDTO dto = (AllDynamicBean.RowsDTO) message.getData();
                Log.e("TAG", "onEventMainThread接收点赞2: " + JSON.toJSONString(dto));
                for (int i = 0; i < dynamics.size(); i++) {
                    if (dynamics.get(i).getId().equals(dto.getId())) {
                        dynamics.set(i, dto);
                        adapter.notifyItemChanged(i);
                    }
                }

            }
            break;
        }

    }

    public final void loadDynamics() {
        // The callback reads page when the reply arrives, not when the request is sent, so the
        // current value decides whether rows replace or extend the list.
        ApiClient.getInstance().queryMatchRecord(topicId, 0, SPUtils.getInstance("balabala").getString("userId"), page, new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(String json, String msg) {
                //停止刷新
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                final AllDynamicBean allDynamicBean = JsonUtils2.parseObject(json, AllDynamicBean.class);
                // Only code 200 merges rows; any other code leaves the list as it was and shows a
                // toast.
                if (allDynamicBean.getCode() == 200) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // On page 1 old rows are dropped first, so a refresh never mixes stale and new
                    // rows.
                    if (1 == page) {
                        dynamics.clear();
                    }
                    List<AllDynamicBean.RowsDTO> rowsDTOS = allDynamicBean.getRows();
                    // The list goes to the adapter after every page, so an empty first page empties the screen.
                    if (rowsDTOS != null && rowsDTOS.size() > 0) {
                        dynamics.addAll(rowsDTOS);
                    }
                    adapter.setNewData(dynamics);
                    Log.e("TAG", "rowsDTOS: " + JSON.toJSONString(dynamics));
                } else {
                    ToastUtils.showShort("请求超时");
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more takes back the page that onLoadMore advanced.
                if (page > 1) page--;
                super.onError(e);
            }

            @Override
            public void onFinish() {
                // Runs whatever the outcome and stops both indicators, since either a refresh or a
                // load-more may have started this request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come first: initView and every load callback dereference binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_list, container, false);
        context = getContext();
        // initView runs before initData so the adapter and listeners exist before any loaded rows
        // arrive.
        initView();
        initData();
        return binding.getRoot();
    }

    public final void initData() {
        page = 1;
        loadDynamics();
    }

    public final void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts with no rows; loadDynamics supplies the shared list through setNewData.
        adapter = new DynamicAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        // Shown whenever the adapter holds no rows, such as after an empty first page.
        adapter.setEmptyView(View.inflate(context, R.layout.empty_view, null));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                AllDynamicBean.RowsDTO dynamicBean = (AllDynamicBean.RowsDTO) adapter.getItem(position);
                CommentDetailActivity.launch(getActivity(), dynamicBean);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // Child views are told apart by id; the comment icon and the comment count share
                // one handler, and ids not listed are ignored.
                switch (view.getId()) {
                    case R.id.llMenu:
                        onMenuClick(position);
                        break;
                    case R.id.ivComment:
                    case R.id.ivCommentCount:
                        onCommentClick(position);
                        break;
                    case R.id.llShare:
                        share(position);
                        break;
                    case R.id.ivLike:
                        onLikeClick(position);
                        break;
                    case R.id.flVoice:
                        playVoice(position);
                        break;
                }
            }
        });
    }

    /**
     * The row is marked playing and redrawn at once; the flag is cleared again when there is no
     * URL or when playback ends or fails.
     */
    public final void playVoice(int pos) {
        AllDynamicBean.RowsDTO dynamicBean = dynamics.get(pos);
        dynamicBean.setPlayer(true);
        adapter.notifyItemChanged(pos);
        // An empty or null result is handled below by undoing the playing flag.
        String playUrl = VoiceUrlUtils.toPlayableUrl(dynamicBean.getVoice());
        // If a clip is already playing or loading, this tap stops it and clears the flag on every
        // row, including the one just set, instead of starting the new clip.
        if (player != null) {
            player.release();
            player = null;
            for (AllDynamicBean.RowsDTO dto : dynamics) {
                dto.setPlayer(false);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (TextUtils.isEmpty(playUrl)) {
                dynamicBean.setPlayer(false);
                adapter.notifyItemChanged(pos);
                return;
            }
            // 在这里可以调用播放器的播放方法来播放语音
            Uri uri = Uri.parse(playUrl);
            // A fresh player is made for each clip and stored in the field before preparation, so
            // a second tap can find and stop it.
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // 异步的方式装载流媒体文件
            player.setOnCompletionListener(player -> stopPlayer(dynamicBean, pos, player));


            player.setOnPreparedListener(MediaPlayer::start);
            try {
                player.setDataSource(context, uri);
                // prepareAsync() loads the source in the background and starts playback once ready.
                player.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                // A source that cannot be set undoes the playing flag and releases this player,
                // leaving the field null.
                stopPlayer(dynamicBean, pos, player);
            }

        }
    }

    /**
     * Clears the row's flag, redraws it and releases the given player; the field is cleared only
     * if it still points at that player, so a field pointing elsewhere is left alone.
     */
    private void stopPlayer(AllDynamicBean.RowsDTO dto, int pos, MediaPlayer player) {

        dto.setPlayer(false);
        adapter.notifyItemChanged(pos);
        player.release();
        if (this.player == player) {
            this.player = null;
        }
    }


    public final void share(int position) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadDynamics();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request so loadDynamics appends the next page; its onError steps
        // page back if the request fails.
        page++;
        //数量不够加载10  不加载
        if (dynamics.size() % 10 != 0) {
            // No request will end the footer animation on this path, so it is ended here.
            binding.refreshLayout.finishLoadMore();
            return;
        }
        loadDynamics();
    }

    /**
     * 喜欢点击
     *
     * @param position
     */
    public final void onLikeClick(final int position) {
        // Rapid repeat taps are dropped, so one tap toggles the state only once.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        AllDynamicBean.RowsDTO dynamicBean = dynamics.get(position);
        String fabulousCount = dynamicBean.getFabulousCount();
        // The state is toggled locally first so the row updates without waiting for the server.
        if ("1".equals(dynamicBean.getFabulousState())) {
            dynamicBean.setFabulousState("0");
        } else {
            dynamicBean.setFabulousState("1");
        }

        // The count follows the new state: from "5" it becomes "6" when liking and "4" when
        // unliking; an empty count becomes "1" whichever way the state went.
        dynamicBean.setFabulousCount(String.valueOf(!TextUtils.isEmpty(fabulousCount) ?
                ("1".equals(dynamicBean.getFabulousState()) ? 1 + Integer.parseInt(dynamicBean.getFabulousCount()) :
                        Integer.parseInt(dynamicBean.getFabulousCount()) - 1) : 1));
        adapter.notifyItemChanged(position);
        // The server is told of the toggle, but its reply is not used to confirm or undo the local
        // change.
        ApiClient.getInstance().queryUserRelation(SPUtils.getInstance("balabala").getString("userId"), dynamicBean.getId(), new HttpCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(String data, String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public final void onMenuClick(int position) {
        // The dialog gets the row owner's id and a callback that runs reportOrDelete for this same
        // position.
        menuDialog = new MenuDialog(context, dynamics.get(position).getUserId(), () -> reportOrDelete(position));
        menuDialog.show();
    }

    private void reportOrDelete(int position) {
        // Rows owned by the stored user are deleted; other users' rows open the report screen with
        // the owner id and the row id.
        if (dynamics.get(position).getUserId().equals(SPUtils.getInstance("balabala").getString("userId"))){
            deleteDynamic(position);
        }else{
            ReportActivity.launch(getContext(), dynamics.get(position).getUserId(), dynamics.get(position).getId(),  4);
        }
        // The dialog closes after either choice.
        menuDialog.dismiss();
    }

    public final void deleteDynamic(int position) {
        // The row object is taken before the request so the callback works on that object, not on
        // a position.
        AllDynamicBean.RowsDTO dynamicBean = dynamics.get(position);
        ApiClient.getInstance().queryOrderStatus(dynamicBean.getId(), new HttpCallback<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                final BaseResponse baseResponse = JsonUtils2.parseObject(json, BaseResponse.class);
                if (baseResponse.getCode() == 200) {
                    // The deleted row is removed by its object, wherever it now sits.
                    dynamics.remove(dynamicBean);
                    adapter.notifyDataSetChanged();
                }
                // The server's message is shown whether or not the delete succeeded.
                ToastUtils.showShort(baseResponse.getMsg());
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }

    /**
     * 评论点击
     *
     * @param position
     */
    public final void onCommentClick(int position) {
        AllDynamicBean.RowsDTO dynamicBean = dynamics.get(position);
        CommentDetailActivity.launch(getActivity(), dynamicBean);
    }


    /**
     * Jumps to the first row and starts an automatic refresh, which reaches onRefresh and reloads
     * page 1.
     */
    public void scrollToTop() {
        binding.recyclerView.scrollToPosition(0);
        binding.refreshLayout.autoRefresh();
    }
}
