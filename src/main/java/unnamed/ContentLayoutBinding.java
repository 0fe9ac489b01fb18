/*
 * Data binding for a layout whose nine id-tagged views are looked up once and handed to the base
 * binding. There are no variables or observable fields, so binding work reduces to tracking a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentLayoutBinding extends BaseLayoutBinding {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
	 * the ids take slots 1 to 9.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public final FrameLayout rootLayout;
	/**
	 * Starts at -1 so every bit reads as dirty. executeBindings sets it to 0, and invalidateAll
	 * sets it to 1.
	 */
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.back_view, 1);
		sViewsWithIds.put(R.id.ll_voice_call, 2);
		sViewsWithIds.put(R.id.reRecord_button, 3);
		sViewsWithIds.put(R.id.typeText, 4);
		sViewsWithIds.put(R.id.back_button, 5);
		sViewsWithIds.put(R.id.ivAudioIcon, 6);
		sViewsWithIds.put(R.id.play_button, 7);
		sViewsWithIds.put(R.id.timeText, 8);
		sViewsWithIds.put(R.id.save_button, 9);
	}

	public ContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
		// Ten slots: the root FrameLayout plus the nine ids in sViewsWithIds. sIncludes is null,
		// so no included layouts are mapped.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	@Override
	public void executeBindings() {
		// Nothing is bound, so executing only marks the binding clean.
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any id, so every variable is reported as accepted even though none is
		// stored.
		return true;
	}

	public ContentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
		// Each array index follows sViewsWithIds; for example, objs[7] is play_button and objs[5]
		// is back_button cast to LinearLayoutCompat. Changing the map means changing these casts.
		super(bindingComponent, root, 0, (ImageView) objs[1], (ImageView) objs[7], (ImageView) objs[6], (ImageView) objs[3],
				(LinearLayoutCompat) objs[5], (LinearLayout) objs[2], (TextView) objs[9], (TextView) objs[8], (TextView) objs[4]);
		this.rootLayout = (FrameLayout) objs[0];
		// The root's tag has done its job for mapBindings and is cleared. invalidateAll then sets
		// dirtyFlags to 1 and requests the first rebind.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
