/*
 * Binds the release-news screen layout. The constructor maps the inflated view tree into typed
 * fields, including an embedded toolbar binding, and creates five click callbacks. Changes are
 * kept as bits in dirtyFlags under this object's lock. invalidateAll, the observable change
 * handlers and setActivity set bits and request a rebind, and executeBindings later takes a
 * snapshot of the bits and clears them. Clicks come back through handleClick, which forwards each
 * callback id to a method on the current activity, so clicks do nothing until setActivity has
 * stored an activity.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirel.balabala.modle.ReleaseNewsActivity;
import com.lorrirel.balabala.modle.voicerecord.VoiceRecorderView;

public class ActivityReleaseNewsBinding2 extends ActivityReleaseNewsBinding implements ReleaseNewsClickCallbacks.OnClickCallback {
    /**
     * Records that slot 6 of the root holds the included toolbar layout. The count of 15 matches
     * the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 7 to 14 of the mapped array. Lower slots are found by binding tags,
     * and slot 6 is the include.
     */
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout mboundView0;
    public final AppCompatTextView mboundView4;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Bits: 1 means the view model changed, 2 the recorder binding changed, 4 the activity was
     * set, and 8 a full rebind. The field starts as all ones, but the constructor replaces it with
     * 8 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{6}, new int[]{R.layout.toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnAddVoice, 7);
        viewsWithIds.put(R.id.contentLayout, 8);
        viewsWithIds.put(R.id.etContent, 9);
        viewsWithIds.put(R.id.newsRecycler, 10);
        viewsWithIds.put(R.id.rvPictures, 11);
        viewsWithIds.put(R.id.voicePanel, 12);
        viewsWithIds.put(R.id.voiceRecorder, 13);
        viewsWithIds.put(R.id.tvPosition, 14);
    }

    public ActivityReleaseNewsBinding2(DataBindingComponent bindingComponent, View root) {
        // Finds the 15 slot views in root once and passes them to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public ActivityReleaseNewsBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 2 tells the base class to track two observable fields, which are localFieldId 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2, (AppCompatEditText) objects[9], (AppCompatTextView) objects[2],
                (AppCompatTextView) objects[7], (RelativeLayout) objects[12], (AppCompatTextView) objects[5],
                (AppCompatTextView) objects[3], (CardView) objects[8], (RelativeLayout) objects[0],
                (RecyclerView) objects[10], (RecyclerView) objects[11], (AbstractLayoutBinding) objects[6],
                (AppCompatTextView) objects[14], (VoiceRecorderView) objects[13]);
        // Clears the binding tags on views that mapBindings has already located.
        this.dateView.setTag(null);
        this.imgsView.setTag(null);
        this.voiceView.setTag(null);
        this.mboundView0 = (LinearLayout) objects[1];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatTextView) objects[4];
        this.mboundView4.setTag(null);
        this.positionView.setTag(null);
        // Registers the toolbar binding as contained in this one, so it is handled as part of this
        // binding's hierarchy.
        this.setContainedBinding(this.toolbarBinding);
        this.setRootTag(root);
        // Each callback carries an id from 1 to 5 that handleClick switches on. executeBindings
        // decides which view gets which callback.
        this.mCallback5 = new ReleaseNewsClickCallbacks(this, 5);
        this.mCallback3 = new ReleaseNewsClickCallbacks(this, 3);
        this.mCallback4 = new ReleaseNewsClickCallbacks(this, 4);
        this.mCallback1 = new ReleaseNewsClickCallbacks(this, 1);
        this.mCallback2 = new ReleaseNewsClickCallbacks(this, 2);
        // Marks the binding for a full rebind so the first executeBindings attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so any earlier bits are replaced by the
            // full-rebind bit.
            dirtyFlags = 8L;
        }

        // The included toolbar is invalidated too, so both rebind in the same pass.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the toolbar counts as pending here even when this binding has no dirty
        // bits.
        return this.toolbarBinding.hasPendingBindings();
    }

    public final boolean onChangeViewModel(ActivityViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Works like onChangeViewModel but sets bit 2 for the observable in slot 1.
     */
    public final boolean onChangeRecorder(AbstractLayoutBinding Recorder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the tracked observable. Any id other than 0 or 1 reports no
        // change.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((ActivityViewModel) object, fieldId);
            case 1:
                return this.onChangeRecorder((AbstractLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to the toolbar so the included layout observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Variable id 3 is the view model and id 6 is the activity. Any other id returns false so
        // the caller knows the value was not accepted.
        if (3 == variableId) {
            this.setViewModel((ActivityViewModel) value);
        } else {
            if (6 != variableId) {
                variableSet = false;
                return variableSet;
            }
            // The other release screen (ui.square) shares this layout but not these handlers.
            if (value instanceof ReleaseNewsActivity) this.setActivity((ReleaseNewsActivity) value);
        }
        // A value for id 6 that is not a ReleaseNewsActivity is dropped, yet it is still reported
        // as set.
        return variableSet;
    }

    public void setViewModel(ActivityViewModel viewModel) {
        // Only stores the view model; it sets no dirty bit and requests no rebind.
        this.viewModel = viewModel;
    }

    public void setActivity(ReleaseNewsActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 4 records the change. notifyPropertyChanged(6) informs listeners on variable id
            // 6 before the rebind is queued.
            dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing under the lock keeps any bits another thread sets
            // after this point for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Listeners are attached only when bit 8 is set, which happens after invalidateAll; bits
        // 1, 2 and 4 alone leave them alone. Callback 1 goes to mboundView0, 2 to dateView, 3 to
        // voiceView, 4 to mboundView4 and 5 to imgsView.
        if ((dirtyFlags & 8L) != 0L) {
            this.dateView.setOnClickListener(this.mCallback2);
            this.imgsView.setOnClickListener(this.mCallback5);
            this.voiceView.setOnClickListener(this.mCallback3);
            this.mboundView0.setOnClickListener(this.mCallback1);
            this.mboundView4.setOnClickListener(this.mCallback4);
        }

        // The toolbar's pending bindings run after this binding's, in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Each case checks activity for null, so a click before setActivity does nothing. For
        // example, a tap on dateView arrives as id 2 and calls getDate.
        switch (sourceId) {
            case 1:
                if (this.activity != null) {
                    this.activity.getPosition(view);
                }
                return;
            case 2:
                if (this.activity != null) {
                    this.activity.getDate(view);
                }
                return;
            case 3:
                if (this.activity != null) {
                    this.activity.clickVoice(view);
                }
                return;
            case 4:
                if (this.activity != null) {
                    this.activity.commit(view);
                }
                return;
            case 5:
                if (this.activity != null) {
                    this.activity.cancelVoice(view);
                }
                return;
            // Unknown ids are ignored.
            default:
        }
    }
}
