/*
 * Builds one PictureSelectorStyle for the picture selector and hands it out through
 * getPictureSelectorStyle. The constructor fills three sub-styles (the main selection screen, the
 * title bar and the bottom bar) from drawable, color and string resources read through the given
 * Context. It then attaches all three to styleConfig. Nothing is rebuilt after construction, so
 * resources are read once, and a change of theme or locale needs a new instance.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.hyphenate.easeui.R;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;

/**
 * No Context is kept; the one passed in is used only during construction.
 */
public class PictureStyleConfig {

    /**
     * Created in the constructor and never replaced, so every getPictureSelectorStyle call returns
     * this same object.
     */
    public PictureSelectorStyle styleConfig;

    /**
     * context must be non-null. It resolves colors through ContextCompat.getColor and strings
     * through getString. It also converts sizes with DensityUtil.dip2px, which turns dp values
     * such as 52 and 6 into pixels for the screen density. The text sizes 14 and 16 are passed as
     * plain numbers without that conversion.
     */
    public PictureStyleConfig(Context context){
        this.styleConfig = new PictureSelectorStyle();


        //主体配置
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        // 是否是带数字选择，如果不是，则是点击选择
        selectMainStyle.setSelectNumberStyle(true);
        //是否预览是带数字选择，如果不是，则是点击选择
        selectMainStyle.setPreviewSelectNumberStyle(false);
        //预览界面底部列表是否显示已选中图片列表
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        //选择数字的背景
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        // 预览界面选择按钮背景
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        // 未选择时发送按钮背景
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        // 未选择时发送按钮文字颜色
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context,R.color.ps_color_53575e));
        // 未选择时发送按钮文字
        selectMainStyle.setSelectNormalText(context.getString(R.string.ps_send));
        //预览底部列表
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        //预览底部列表大小
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context,52));
        // 预览里面选中文字
        selectMainStyle.setPreviewSelectText(context.getString(R.string.ps_select));
        //预览里面选中文字大小
        selectMainStyle.setPreviewSelectTextSize(14);
        //预览里面选中文字颜色
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(context,R.color.ps_color_white));
        //预览里面选中文字右边距
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context,6));
        // 已选择时发送按钮背景
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        // 已选择时发送按钮文字
        selectMainStyle.setSelectText(context.getString(R.string.ps_send_num));
        // 已选择时发送按钮文字颜色
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context,R.color.ps_color_white));

        //相册列表背景
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context,R.color.ps_color_black));

        // 这段代码的作用是调整发送按钮在图片选择器中的位置
        selectMainStyle.setCompleteSelectRelativeTop(true);
        // 这段代码的作用是调整预览选择按钮在图片选择器中的位置
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        // 列表项间距不包含边缘
        selectMainStyle.setAdapterItemIncludeEdge(false);

        //顶部配置
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        // 是否隐藏取消按钮
        titleBarStyle.setHideCancelButton(true);
        // 相册标题是否靠左显示
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        // 设置相册标题背景样式
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        // 设置相册标题文字右侧的箭头样式
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        // 预览界面标题左侧返回箭头样式
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);


        //底部配置
        BottomNavBarStyle bottomBarStyle = new BottomNavBarStyle();
        // 底部预览栏背景色
        bottomBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context,R.color.ps_color_half_grey));
        // 预览按钮默认文字
        bottomBarStyle.setBottomPreviewNormalText(context.getString(R.string.ps_preview));
        // 预览按钮默认文字颜色
        bottomBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context,R.color.ps_color_9b));
        // 预览按钮默认文字大小
        bottomBarStyle.setBottomPreviewNormalTextSize(16);
        // 是否显示完成数量提示
        bottomBarStyle.setCompleteCountTips(false);
        // 已选择时预览按钮文字
        bottomBarStyle.setBottomPreviewSelectText(context.getString(R.string.ps_preview_num));
        // 已选择时预览按钮文字颜色
        bottomBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context,R.color.ps_color_white));



        //添加配置
        styleConfig.setTitleBarStyle(titleBarStyle);
        // styleConfig keeps references to these sub-style objects; the constructor does not touch
        // them again after attaching them.
        styleConfig.setBottomBarStyle(bottomBarStyle);
        styleConfig.setSelectMainStyle(selectMainStyle);
    }

    /**
     * Returns the shared object itself, so a caller that changes it changes the style every other
     * caller of this instance sees.
     */
    public PictureSelectorStyle getPictureSelectorStyle() {
        return styleConfig;
    }
}
