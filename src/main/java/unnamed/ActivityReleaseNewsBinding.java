/*
 * Extends ViewDataBinding with views passed as constructor arguments, and exposes several of them
 * under a second field name so that both names reach the same object. It also carries protected
 * view-model and activity fields that this constructor leaves unset.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirel.balabala.modle.ReleaseNewsActivity;
import com.lorrirel.balabala.modle.voicerecord.VoiceRecorderView;

public abstract class ActivityReleaseNewsBinding extends ViewDataBinding {
    public final AppCompatEditText editText;
    public final AppCompatTextView dateView;
    public final AppCompatTextView btnRecord;
    public final RelativeLayout voicePanel;
    public final AppCompatTextView imgsView;
    public final AppCompatTextView voiceView;
    public final CardView contentLayout;
    public final RelativeLayout layout;
    public final RecyclerView rvPictures;
    public final RecyclerView rvVoice;
    /**
     * A nested layout binding; titleBar and toolbar point to this same object.
     */
    public final AbstractLayoutBinding toolbarBinding;
    public final AppCompatTextView positionView;
    public final VoiceRecorderView voiceRecorder;
    /**
     * Same TextView as voiceView.
     */
    public final AppCompatTextView btnAddVoice;
    /**
     * Same TextView as positionView.
     */
    public final AppCompatTextView tvPosition;
    public final AbstractLayoutBinding titleBar;
    public final AbstractLayoutBinding toolbar;
    /**
     * Same RecyclerView as rvPictures, not a separate list.
     */
    public final RecyclerView newsRecycler;
    /**
     * Not assigned here; stays null until something sets it.
     */
    protected ActivityViewModel viewModel;
    /**
     * Not assigned here either; stays null until set.
     */
    protected ReleaseNewsActivity activity;

    /**
     * The thirteen view arguments are stored as given and then copied into the five alias fields,
     * so all of them must be supplied in this exact order. Several neighbouring parameters share a
     * type, for example the four AppCompatTextViews, so a swapped argument compiles and binds the
     * wrong view.
     */
    protected ActivityReleaseNewsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText editText, AppCompatTextView dateView, AppCompatTextView btnRecord, RelativeLayout voicePanel, AppCompatTextView imgsView, AppCompatTextView voiceView, CardView contentLayout, RelativeLayout layout, RecyclerView rvPictures, RecyclerView rvVoice, AbstractLayoutBinding toolbarBinding, AppCompatTextView positionView, VoiceRecorderView voiceRecorder) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.dateView = dateView;
        this.btnRecord = btnRecord;
        this.voicePanel = voicePanel;
        this.imgsView = imgsView;
        this.voiceView = voiceView;
        this.contentLayout = contentLayout;
        this.layout = layout;
        this.rvPictures = rvPictures;
        this.rvVoice = rvVoice;
        this.toolbarBinding = toolbarBinding;
        this.positionView = positionView;
        this.voiceRecorder = voiceRecorder;
        this.btnAddVoice = voiceView;
        this.tvPosition = positionView;
        this.titleBar = toolbarBinding;
        this.toolbar = toolbarBinding;
        this.newsRecycler = rvPictures;
    }
}
