/*
 * Shows one page of bag items in a three-column grid and lets the user act on them through a view
 * model. onCreateView runs initView before initData. That way pageIndex is read from the arguments
 * and the adapter exists before the first load and before the page observer pushes rows into it.
 * Results of item updates or deletions reload the same page and refresh the current user. onResume
 * reloads again, so the first display loads the page twice.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorrirel.balabala.ui.my.dialog.PropUseDialog;
import com.lxj.xpopup.XPopup;
import com.lorrirel.balabala.ui.my.shop.PropShopActivity;

public class PropListFragment extends Fragment {


    public MyBagFragmentBinding binding;
    public ChatViewModel viewModel;
    public int pageIndex = 1;
    public PropListAdapter adapter;

    /**
     * initView reads "pageIndex" back from the arguments. A fragment built without this method has
     * null arguments and keeps pageIndex 1.
     */
    public static PropListFragment newInstance(int pageIndex) {
        PropListFragment fragment = new PropListFragment();
        Bundle args = new Bundle();
        args.putInt("pageIndex",pageIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_my_bag,container,false);
        initView();
        initData();
        return binding.getRoot();
    }

    public final void initData() {
        // Scoped to this fragment, so the same view model instance comes back when the view is
        // recreated.
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        viewModel.loadPage(pageIndex);
        // Observers are tied to the fragment's view lifecycle, not the fragment's.
        viewModel.pageLiveData.observe(getViewLifecycleOwner(), voiceRoomPropsBean -> {
            adapter.setNewData(voiceRoomPropsBean.getRows());
        });
        // reload the current page after an item change
        viewModel.deleteLiveData.observe(getViewLifecycleOwner(), response -> {
            viewModel.loadPage(pageIndex);
            AccountManager.getInstance().refreshUser(AccountManager.getInstance().getCurrentUser());
        });
        viewModel.updateLiveData.observe(getViewLifecycleOwner(), response -> {
            viewModel.loadPage(pageIndex);
            AccountManager.getInstance().refreshUser(AccountManager.getInstance().getCurrentUser());
        });
    }

    public final void initView() {
        if (getArguments() != null) pageIndex = getArguments().getInt("pageIndex");
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.a.setLayoutManager(layoutManager);
        adapter = new PropListAdapter(null);
        binding.a.setAdapter(adapter);
        // The adapter shows this view when it has no rows; its shop button opens PropShopActivity.
        View emptyView = View.inflate(getContext(), R.layout.view_prop_empty, null);
        adapter.setEmptyView(emptyView);
        emptyView.findViewById(R.id.tvGoShop).setOnClickListener(view -> PropShopActivity.start(getContext()));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            RoomPageResponse.BagItem item = (RoomPageResponse.BagItem) adapter1.getItem(position);
            // Items in state 1 load their detail. Any other state opens a PropUseDialog whose
            // callback deletes the item by its id.
            if (item.getState() == 1) {
                viewModel.loadDetail(item.getId());
            } else {
                new XPopup.Builder(getContext())
                        .asCustom(new PropUseDialog(getContext(), view2 -> viewModel.deleteItem(item.getId())))
                        .show();
            }
        });
    }

    /**
     * Reloads the page every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        // viewModel is set in onCreateView, which runs before onResume, so it is not null here.
        viewModel.loadPage(pageIndex);
    }


}
