/*
 * Lets the user look up other users by name and shows the matches in a list, where tapping a row
 * opens that user's space page. The search button and the keyboard's search action both call
 * search(). search() checks the trimmed input, disables the button during the request and fills
 * the adapter from the parsed response. The button comes back in the request's onFinish, so repeat
 * taps on it are ignored until the request ends, though the keyboard action is not blocked this
 * way.
 */
package com.lorrirel.balabala.ui.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.base.BaseActivity;
import com.lorrirel.balabala.bean.SearchUserBean;
import com.lorrirel.balabala.rewrite.space.MySpaceActivity;

import io.reactivex.disposables.Disposable;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.JsonUtils2;
import unnamed.SearchUserBinding;
import unnamed.UserSearchAdapter;

/**
 * 搜索用户页面
 */
public class SearchUserActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchUserActivity.class));
    }

    public SearchUserBinding binding;
    public UserSearchAdapter adapter;

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_user);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.searchButton.setOnClickListener(this::onSearchClick);
        // Returning false keeps the editor's default handling of the action after the search has
        // run.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            return false;
        });
        // Starts with no data, and rows arrive only through setNewData in search(); the empty view
        // is shown while the list has no rows.
        adapter = new UserSearchAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        // The clicked item is cast to SearchUserBean's list entry type, and its user id is what
        // the space page receives.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MySpaceActivity.newInstance(SearchUserActivity.this, ((SearchUserBean.DataBean.ListBean) adapter.getItem(position)).getUserId());
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSearchClick(View view) {
        search();
    }

    /**
     * Blank input and input shorter than two characters after trimming are refused with a toast.
     * For example, " a " trims to "a" and is rejected. Otherwise the server is asked for page 1
     * with at most 50 users.
     */
    public final void search() {
        KeyboardUtils.hideSoftInput(this);
        String name = binding.searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请先输入搜索内容");
            return;
        }
        if (name.length() < 2) {
            ToastUtils.showShort("您填写的信息太少，无法搜索到用户～");
            return;
        }
        binding.searchButton.setClickable(false);
        ApiClient.getInstance().queryUserList(name, 1, 50, new HttpCallback<String>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onFinish() {
                binding.searchButton.setClickable(true);
            }

            @Override
            public void onSuccess(String data, String msg) {
                SearchUserBean responseBean = JsonUtils2.parse(data, SearchUserBean.class);
                // When the code is not 200, the list is left as it was and no message is shown.
                if (responseBean.getCode() == 200) {
                    if (adapter.getData() == null || responseBean.getData().getList() == null || responseBean.getData().getList().size() == 0) {
                        ToastUtils.showShort("暂无搜索内容");
                        adapter.setNewData(null);
                    } else {
                        // Non-empty results replace the list. An empty result clears the
                        // previous rows.
                        adapter.setNewData(responseBean.getData().getList());
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        KeyboardUtils.hideSoftInput(this);
        super.onDestroy();
    }
}
