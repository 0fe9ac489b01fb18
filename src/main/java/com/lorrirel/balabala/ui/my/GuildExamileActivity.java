/*
 * Lists the applicants for the guild whose id comes from the guildID extra, and lets the reviewer
 * accept or reject each one. loadMembers fetches the list and refills the members list in place.
 * auditMember sends one decision, and when the reply contains 200 it reloads the whole list, so
 * the screen matches the server after each decision.
 */
package com.lorrirel.balabala.ui.my;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.GuildUserBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ChatLauncher;
import unnamed.GuildExamileBinding;
import unnamed.GuildUserAdapter;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;
import unnamed.SpaceItemDecoration;
import androidx.databinding.DataBindingUtil;
import io.reactivex.disposables.Disposable;

/**
 * 工会审核
 */
public class GuildExamileActivity extends BaseActivity {

    public GuildUserAdapter adapter;
    /**
     * This same list object is passed to the adapter. It is changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    public List<GuildUserBean.RowsDTO> members = new ArrayList<>();
    public GuildExamileBinding binding;
    public String guildId;

    @Override
    public void initData() {
        guildId = getIntent().getStringExtra("guildID");
        loadMembers();
    }

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guild_examile);
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new GuildUserAdapter(members);
        // Adds 15dp of spacing between rows, converted to pixels for this context.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(ChatLauncher.dpToPx(mContext, 15.0F)));
        binding.recyclerView.setAdapter(adapter);

        // Accept sends status 2 and reject sends status 1 for the row at that position.
        adapter.setOnAuditListener(new GuildUserAdapter.OnAuditListener() {
            @Override
            public void onAccept(int position) {
                auditMember(position, 2);
            }

            @Override
            public void onReject(int position) {
                auditMember(position, 1);
            }
        });
        binding.backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    public void auditMember(int position, int status) {
        // position comes from the adapter and indexes members directly.
        GuildUserBean.RowsDTO item = members.get(position);
        ApiClient.getInstance().queryFilter(item.getId(), String.valueOf(status), null, new HttpCallback<String>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(String data, String msg) {
                // Success is decided by a substring match on the raw reply, not by parsing it.
                if (data.contains("200")) {
                    loadMembers();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public final void loadMembers() {
        ApiClient.getInstance().queryFriends(guildId, new HttpCallback<String>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String data, String msg) {
                GuildUserBean responseBean = JsonUtils2.parse(data, GuildUserBean.class);
                if (responseBean.getCode() == 200) {
                    // The list is cleared before adding, so a reload replaces the rows; a null or
                    // empty rows field leaves it empty.
                    members.clear();
                    if (responseBean.getRows() != null && responseBean.getRows().size() != 0) {
                        members.addAll(responseBean.getRows());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // On a non-200 code the previous rows stay on screen.
                    ToastUtils.showShort("请求失败");
                }
            }
        });
    }
}
