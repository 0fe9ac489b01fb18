/*
 * Builds its view in code: a RecyclerView of GuardAdapter rows with an empty layout. It is fed by
 * one of two SpaceViewModel LiveData streams and loads, chosen by the "type" argument that
 * newInstance stores. The ViewModel is scoped to this fragment, so a type 0 and a type 1 instance
 * side by side each keep their own list.
 */
package com.lorrirel.balabala.rewrite.space.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.rewrite.bean.GuardBean;
import com.lorrirel.balabala.rewrite.space.MySpaceActivity;
import com.lorrirel.balabala.rewrite.space.adapter.GuardAdapter;
import com.lorrirel.balabala.rewrite.viewmodel.SpaceViewModel;

import java.util.ArrayList;
import java.util.List;

/** One of the current user's guard lists: type 1 the users guarding them, 0 the users they guard; a row opens that user's space. */
public class GuardListFragment extends Fragment {
    public static GuardListFragment newInstance(int type) {
        GuardListFragment fragment = new GuardListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        GuardAdapter adapter = new GuardAdapter(new ArrayList<>());
        adapter.setEmptyView(View.inflate(requireContext(), R.layout.view_empty_guard, null));
        // The row's user id is read at tap time, so it matches the rows shown after a reload.
        adapter.setOnItemClickListener((a, v, position) -> MySpaceActivity.newInstance(requireContext(), adapter.getItem(position).getUserId()));
        list.setAdapter(adapter);
        SpaceViewModel viewModel = new ViewModelProvider(this).get(SpaceViewModel.class);
        boolean guardingMe = requireArguments().getInt("type") == 1;
        LiveData<List<GuardBean>> rows = guardingMe ? viewModel.getGuardListLiveData() : viewModel.getMyGuardListLiveData();
        // Observing on the view lifecycle drops the observer with the view, so a recreated view
        // does not pile observers onto the fragment's LiveData; setNewData replaces the rows
        // whole.
        rows.observe(getViewLifecycleOwner(), adapter::setNewData);
        String me = SPUtils.getInstance("balabala").getString("userId");
        // The load runs on every new view, so coming back to the page asks again.
        if (guardingMe) viewModel.getGuardList(me); else viewModel.myGuardList(me, 1, 50);
        return list;
    }
}
