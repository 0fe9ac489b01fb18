/*
 * Friend list screen. onCreate colours the status bar, sets the layout, starts loadFriends, and
 * sets up a RecyclerView with FriendAdapter plus a manage mode. loadFriends reads the stored user
 * id and calls ApiClient.queryAlbum. On a 200 response with a positive total, it tags each row as
 * type 6, shows the total in the title, appends the rows to friends and reloads the adapter. The
 * manage button shows the manage bar and turns on adapter manage mode, cancel reverses both, and
 * confirm asks the adapter to remove the selected entries. The request's Disposable is kept so
 * that onDestroy can dispose it.
 */
package com.lorrirel.balabala.ui.my;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.bean.FriendsBean;
import com.lorrirel.balabala.rewrite.space.MySpaceActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import io.reactivex.disposables.Disposable;
import unnamed.FriendAdapter;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;

public class MyFriendActivity extends Activity implements View.OnClickListener {

    /**
     * Holds this activity so that anonymous listeners can pass it as a Context without writing
     * MyFriendActivity.this.
     */
    public MyFriendActivity self;
    public FriendItemClickListener itemClickListener;
    public ImageView backButton;
    public LayoutInflater inflater;
    public TextView titleView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * Each successful load appends its rows here, and the adapter is reloaded with the whole list.
     */
    public List<FriendsBean.RowsBean> friends = new ArrayList<>();
    public FriendAdapter adapter;
    public LinearLayout manageLayout;
    public TextView manageButton;
    public TextView confirmButton;
    public TextView cancelButton;
    /**
     * Set in onSubscribe and disposed in onDestroy, so a response arriving after the screen closes
     * is not delivered to its views.
     */
    private Disposable loadDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //动态设置沉浸式状态栏颜色
        getWindow().setStatusBarColor(this.getResources().getColor(com.hyphenate.easeui.R.color.app_color));


        self = this;

        setContentView(R.layout.activity_my_friend);

        loadFriends();

        confirmButton = findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);
        cancelButton = findViewById(com.hyphenate.easeui.R.id.tv_cancel);
        manageLayout = findViewById(R.id.ll_manage);
        manageButton = findViewById(R.id.tv_manage);

        titleView = findViewById(com.lorronor.api_utils.R.id.tv_title);
        backButton = findViewById(R.id.iv_back);
        inflater = LayoutInflater.from(self);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(self);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FriendAdapter(self);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 25 px gap below every item, the last one included.
                outRect.bottom = 25;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new FriendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String userId) {
                // Opens the friend's space page using the userId the adapter passes for the
                // clicked row.
                MySpaceActivity.newInstance(self, userId);
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering manage mode swaps the manage button for the manage bar; cancel restores
                // both and turns the mode off again.
                manageLayout.setVisibility(View.VISIBLE);
                manageButton.setVisibility(View.GONE);
                adapter.setManageMode(true);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manageLayout.setVisibility(View.GONE);
                manageButton.setVisibility(View.VISIBLE);
                adapter.setManageMode(false);
            }
        });

    }

    public final void loadFriends() {
        // The user id comes from the "balabala" SharedPreferences file under the key "userId".
        String myId = SPUtils.getInstance("balabala").getString("userId");
        ApiClient.getInstance().queryAlbum(myId, new HttpCallback<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                loadDisposable = d;
            }

            @Override
            public void onSuccess(String result, String message) {
                FriendsBean response = JsonUtils2.parse(result, FriendsBean.class);
                // A non-200 code or a total below 1 leaves the list and title unchanged, e.g.
                // total 0 returns here without any update.
                if (!(response.getCode() == 200)) {
                    return;
                }
                if (response.getTotal() < 1) {
                    return;
                }
                List<FriendsBean.RowsBean> rows = response.getRows();
                // Loops over the rows actually carried in the response. Each row is set to type 6
                // before the adapter sees it.
                for (int i = 0; i < rows.size(); i++) {
                    rows.get(i).setType(6);
                }
                // The title shows the server's total rather than rows.size(), e.g. a total of 42
                // with 20 rows returned shows "(42)" while 20 are listed.
                titleView.setText("我的好友(" + response.getTotal() + ")");
                friends.addAll(response.getRows());
                adapter.loadData(friends);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            // Removal happens in the adapter only; the manage bar stays visible afterwards.
            adapter.removeSelected();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the request never reached onSubscribe.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        super.onDestroy();
    }

    public void setOnItemClickListener(FriendItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface FriendItemClickListener {
    }

}
