/*
 * Shows the profile part of a user's space page. newIntent stores the space owner's userId in the
 * arguments, onCreate reads it back, and onCreateView inflates the data-binding layout; setData
 * must come after that, since it writes through the binding. setData fills the profile and medal
 * text, then builds four horizontal lists (albums, guards, tastes, gifts) and their click
 * handlers. Album clicks go through seePic to the image viewer, guard taps open that guard's
 * space, and on another user's space the guard arrow and empty view open one reused guard popup.
 * The gift and medal wall sections start their own activities for the same userId.
 */
package com.lorrirel.balabala.rewrite.space.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lorrirel.balabala.R;
import com.lorrirel.balabala.rewrite.space.GiftWallActivity;
import com.lorrirel.balabala.rewrite.space.MedalWallActivity;
import com.lorrirel.balabala.rewrite.space.MySpaceActivity;
import com.lorrirel.balabala.rewrite.space.SpaceGuardPopup;
import com.lorrirel.balabala.rewrite.space.bean.SpaceUserInfoBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumsAdapter;
import unnamed.GiftListAdapter;
import unnamed.GuardAdapter;
import unnamed.TasteAdapter;
import unnamed.FragmentSpaceUserInfoBinding;

public class SpaceUserInfoFragment extends Fragment {
    /**
     * Null until onCreateView runs, and setData dereferences it without a check.
     */
    private FragmentSpaceUserInfoBinding binding;

    private GuardAdapter spaceGuardAdapter;

    private GiftListAdapter spaceGiftListAdapter;

    private TasteAdapter spaceTasteAdapter;

    private AlbumsAdapter spaceAlbumsAdapter;

    /**
     * The space owner's id: compared with the logged-in id to decide whether guard popup clicks
     * are wired, and passed to the popup and both wall activities.
     */
    private String userId;

    /**
     * Created on first use and kept for the fragment's lifetime.
     */
    private SpaceGuardPopup guardPopup;

    /**
     * Stores the id under the "userId" key, the same key onCreate reads; because it is stored in
     * the arguments, the id is restored when Android recreates the fragment.
     */
    public static SpaceUserInfoFragment newIntent(String userId) {
        SpaceUserInfoFragment fragment = new SpaceUserInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read without a null check, so the fragment must be created through
        // newIntent.
        userId = getArguments().getString("userId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_space_user_info, container, false);
        return binding.getRoot();
    }

    /**
     * Opens the image viewer over the visible album pictures, starting at the clicked one.
     */
    private void seePic(List<SpaceUserInfoBean.DataBean.AlbumsBean> data, int position) {
        // Keeps the clicked bean before filtering, because position indexes the unfiltered list
        // and becomes wrong once hidden pictures are removed.
        SpaceUserInfoBean.DataBean.AlbumsBean albumsBean = data.get(position);

        ArrayList<ImageInfo> imageInfos = new ArrayList<>();
        for (SpaceUserInfoBean.DataBean.AlbumsBean bean : data) {
            if (bean.getIsShow() == 0) {
                continue;
            }
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(bean.getImage());
            info.setThumbnailUrl(bean.getImage());
            imageInfos.add(info);
        }

        // Falls back to the raw position if no visible picture has the clicked URL.
        int newPos = position;

        // hidden pictures are skipped, so map the position onto the filtered list
        for (int i = 0; i < imageInfos.size(); i++) {
            ImageInfo imageInfo = imageInfos.get(i);
            // Scans every entry without stopping, so if two visible pictures share a URL, the
            // later index wins. For example, with albums A (shown), B (hidden) and C (shown),
            // tapping C at position 2 gives the filtered list [A, C], and newPos becomes 1.
            if (albumsBean.getImage().equals(imageInfo.getOriginUrl())) {
                newPos = i;
            }
        }

        ImagePreview.getInstance().setContext(getActivity())
                .setIndex(newPos)
                .setImageInfoList(imageInfos)
                .setDownIconResId(R.drawable.ic_sharing)
                .setCloseIconResId(R.drawable.pop_pic_del)
                .setProgressDrawable(R.drawable.shape_photo_viewer_progress)
                .start();
    }

    /**
     * One sheet per space, so it keeps its prices and guard state between showings.
     */
    private void showGuardPopup(SpaceUserInfoBean.DataBean userInfo) {
        // The popup keeps the name and avatar from the first userInfo it was built with; later
        // calls with other data reuse it unchanged.
        if (guardPopup == null) {
            guardPopup = new SpaceGuardPopup(getContext(), userId, userInfo.getUserName(), userInfo.getHandImage(), requireActivity());
        }
        // A new builder is made on each call, but it always wraps the same popup instance.
        new XPopup.Builder(getContext()).asCustom(guardPopup).show();
    }

    @SuppressLint("SetTextI18n")
    public void setData(SpaceUserInfoBean.DataBean userInfo) {
        // viceId
        binding.tvViceId.setText(String.valueOf(userInfo.getViceId()));

        // 个人档案
        binding.tvRegion.setText(TextUtils.isEmpty(userInfo.getRegion()) ? "-" : userInfo.getRegion());
        // A weight or height of 0 counts as unknown and shows "-"; otherwise the unit is appended,
        // so 60 shows as "60kg".
        binding.tvWeight.setText(userInfo.getWeight() == 0 ? "-" : userInfo.getWeight() + "kg");
        binding.tvHeight.setText((userInfo.getHeight() == 0 ? "-" : userInfo.getHeight() + "cm"));
        binding.tvMedalTotal.setText(userInfo.getMedalTotal() + "个");
        binding.tvStarSign.setText(userInfo.getStarSign());

        // 荣耀档案
        Glide.with(getActivity())
                .load(userInfo.getMedalImage())
                .placeholder(R.mipmap.space_recommend)
                .into(binding.ivMedal);
        binding.tvMedalTotal.setText(userInfo.getMedalTotal() + "个");

        // 相册
        LinearLayoutManager albumsLayoutManager = new LinearLayoutManager(getContext());
        albumsLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvAlbums.setLayoutManager(albumsLayoutManager);
        // The adapter gets the bean's own list, so album positions from the adapter line up with
        // userInfo.getAlbums() in the click handler.
        spaceAlbumsAdapter = new AlbumsAdapter(userInfo.getAlbums());
        spaceAlbumsAdapter.setEmptyView(View.inflate(getContext(), R.layout.view_empty_photos, null));
        binding.rvAlbums.setAdapter(spaceAlbumsAdapter);
        spaceAlbumsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Hidden pictures are still listed but ignore taps, and the viewer is only opened for
            // visible ones.
            SpaceUserInfoBean.DataBean.AlbumsBean albumsBean = userInfo.getAlbums().get(position);
            if (albumsBean.getIsShow() == 0) {
                return;
            }
            seePic(userInfo.getAlbums(), position);
        });

        // 守护
        LinearLayoutManager guardLayoutManager = new LinearLayoutManager(getContext());
        guardLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvGuard.setLayoutManager(guardLayoutManager);
        spaceGuardAdapter = new GuardAdapter(userInfo.getGuardRelationVos());
        // Kept in a local variable so the same empty view can get the popup click listener below.
        View emptyGuard = View.inflate(getContext(), R.layout.view_empty_guard, null);
        spaceGuardAdapter.setEmptyView(emptyGuard);
        binding.rvGuard.setAdapter(spaceGuardAdapter);
        spaceGuardAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions index the same list the adapter was built from, so the tapped entry's
            // userId opens that guard's space.
            SpaceUserInfoBean.DataBean.GuardRelationVosBean bean = userInfo.getGuardRelationVos().get(position);
            MySpaceActivity.newInstance(getContext(), bean.getUserId());
        });
        // Another user's space opens the guard sheet from the section's arrow or its empty view.
        if (!userId.equals(SPUtils.getInstance("balabala").getString("userId"))) {
            emptyGuard.setOnClickListener(v -> showGuardPopup(userInfo));
            binding.ivGuardArrow.setOnClickListener(v -> showGuardPopup(userInfo));
        }

        // 口味
        LinearLayoutManager tasteLayoutManager = new LinearLayoutManager(getContext());
        tasteLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvTaste.setLayoutManager(tasteLayoutManager);
        // Unlike the other three lists, the taste list sets no empty view.
        spaceTasteAdapter = new TasteAdapter(userInfo.getTastes());
        binding.rvTaste.setAdapter(spaceTasteAdapter);

        // 礼物墙
        LinearLayoutManager giftLayoutManager = new LinearLayoutManager(getContext());
        giftLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvGift.setLayoutManager(giftLayoutManager);
        spaceGiftListAdapter = new GiftListAdapter(userInfo.getUserGiftVos());
        spaceGiftListAdapter.setEmptyView(View.inflate(getContext(), R.layout.view_empty_gift, null));
        binding.rvGift.setAdapter(spaceGiftListAdapter);

        binding.layoutGiftWall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full gift wall for the space owner, not for the logged-in user.
                GiftWallActivity.Companion.newInstance(getActivity(), userId);
            }
        });

        binding.layoutMedalWall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the medal wall for the same space owner id.
                MedalWallActivity.Companion.newInstance(getActivity(), userId);
            }
        });
    }
}
