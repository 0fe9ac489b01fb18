/*
 * Lists joined fan groups from two PropCategory entries (types 1 and 2) built in onCreate, and
 * loads them into a FanGroupAdapter after its listener is set. Item clicks are passed on to an
 * outside GroupItemClickListener when one has been registered. A renew click shows the overlay,
 * and the btn_gray view hides it again through onClick.
 */
package com.lorrirel.balabala.ui.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirel.balabala.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.FanGroupAdapter;
import unnamed.PropCategory;

public class MyJoinedFanGroupActivity extends Activity implements View.OnClickListener {

    public MyJoinedFanGroupActivity self;
    /**
     * Null until setOnItemClickListener is called; item clicks before then are dropped.
     */
    public GroupItemClickListener itemClickListener;
    public ImageView backButton;
    public LayoutInflater inflater;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * Filled with the two entries in onCreate and passed whole to adapter.loadData.
     */
    public List<PropCategory> groups = new ArrayList<>();
    public FanGroupAdapter adapter;
    public RelativeLayout overlay;
    public View dismissButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        self = this;

        setContentView(R.layout.activity_my_joined_fan_group);
        // The overlay is shown by a renew click and hidden by the dismiss button.
        overlay = findViewById(R.id.overlay);
        dismissButton = findViewById(R.id.btn_gray);
        dismissButton.setOnClickListener(this);

        PropCategory item1 = new PropCategory();
        item1.type = 1;
        groups.add(item1);

        PropCategory item2 = new PropCategory();
        item2.type = 2;
        groups.add(item2);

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
        adapter = new FanGroupAdapter(self);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FanGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PropCategory group) {
                // Without a registered listener the click does nothing.
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(group);
                }
            }

            @Override
            public void onRenewClick(PropCategory group) {
                // Logs to standard output before showing the overlay.
                System.out.println("点击续费");
                overlay.setVisibility(View.VISIBLE);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Called last, after the adapter is attached and its listener set, so the rows it draws
        // already have click handling.
        adapter.loadData(groups);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_gray) {
            overlay.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any earlier listener; passing null makes item clicks do nothing.
     */
    public void setOnItemClickListener(GroupItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Receives the PropCategory of the clicked group as the adapter reports it.
     */
    public interface GroupItemClickListener {
        void onItemClick(PropCategory group);
    }

}
