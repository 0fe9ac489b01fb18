// Stand-in for BigImageViewPager (not served by any registry): a full-screen pager over ImagePreview's images, with a position label, close and save buttons.
package cc.shinichi.library;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import cc.shinichi.library.bean.ImageInfo;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * Pages here only show images, unlike BigImageViewPager's preview activity, which lets the user
 * zoom each image by pinch or double tap.
 */
public class ImagePreviewActivity extends Activity {
    private List<ImageInfo> images;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePreview preview = ImagePreview.getInstance();
        images = preview.imageInfoList;
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(ImagePreviewActivity.this);
                // A plain ImageView with no gesture zoom, where the library uses zoomable image
                // views.
                ImageView image = new ImageView(ImagePreviewActivity.this);
                image.setOnClickListener(v -> finish());
                page.addView(image, -1, -1);
                ProgressBar progress = new ProgressBar(ImagePreviewActivity.this);
                if (preview.progressDrawable != 0) progress.setIndeterminateDrawable(ContextCompat.getDrawable(ImagePreviewActivity.this, preview.progressDrawable));
                page.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
                ImageInfo info = images.get(position);
                Glide.with(ImagePreviewActivity.this).load(info.getOriginUrl())
                        .thumbnail(Glide.with(ImagePreviewActivity.this).load(info.getThumbnailUrl()))
                        .into(new DrawableImageViewTarget(image) {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                super.onResourceReady(resource, transition);
                                progress.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                progress.setVisibility(View.GONE);
                            }
                        });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, -1, -1);
        TextView label = new TextView(this);
        label.setTextColor(Color.WHITE);
        label.setPadding(pad, pad, pad, pad);
        root.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                label.setText((position + 1) + "/" + images.size());
            }
        });
        int start = Math.max(0, Math.min(preview.index, images.size() - 1));
        label.setText((start + 1) + "/" + images.size());
        pager.setCurrentItem(start, false);
        addButton(root, preview.closeIconResId, Gravity.TOP | Gravity.END, pad, v -> finish());
        addButton(root, preview.downIconResId, Gravity.BOTTOM | Gravity.END, pad, v -> saveCurrent());
        setContentView(root);
    }

    private void addButton(FrameLayout root, int icon, int gravity, int pad, View.OnClickListener click) {
        if (icon == 0) return;
        ImageView button = new ImageView(this);
        button.setImageResource(icon);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(click);
        root.addView(button, new FrameLayout.LayoutParams(-2, -2, gravity));
    }

    /** Copies the shown image's original into the app's Pictures folder. */
    private void saveCurrent() {
        String url = images.get(pager.getCurrentItem()).getOriginUrl();
        Glide.with(this).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                File target = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
                try {
                    Files.copy(resource.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    Toast.makeText(ImagePreviewActivity.this, "已保存到 " + target.getPath(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(ImagePreviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                Toast.makeText(ImagePreviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
