/*
 * Binds one voice-message row: it sets the row text from the item and routes clicks to the
 * activity. The item and activity setters store the value, set a dirty bit and request a rebind.
 * executeBindings later takes the dirty bits and clears them under a lock, then updates only the
 * views whose bits are set. Click and long-click listeners are attached on the first full bind and
 * read the current activity and item when the click happens.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrirel.balabala.modle.ReleaseNewsActivity;

public class ReleaseNewsBinding extends DataBindingBase implements OnClickCallback.Listener, OnLongClickCallback.Listener {
      public static final ViewDataBinding.IncludedLayouts sIncludes = null;
      /**
       * Maps the image view's id to slot 2 of the array that mapBindings fills, matching the
       * ImageView cast in the constructor.
       */
      public static final SparseIntArray sViewsWithIds = new SparseIntArray();
      public final View.OnClickListener mCallback1;
      public final View.OnLongClickListener mCallback2;
      /**
       * Bit 1 marks the item changed, bit 2 the activity, bit 4 a full rebind; 0 means no bind is
       * pending.
       */
      public long mDirtyFlags;

      static {
            sViewsWithIds.put(R.id.imageView, 2);
      }

      public ReleaseNewsBinding(DataBindingComponent component, View root) {
            // Three slots are mapped, in order: the root layout, the text view and the image view.
            this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
      }

      public ReleaseNewsBinding(DataBindingComponent component, View root, Object[] matchedIds) {
            super(component, root, 0, (LinearLayout) matchedIds[0], (TextView) matchedIds[1], (ImageView) matchedIds[2]);
            this.mDirtyFlags = -1L;
            // Clears the tags that mapBindings used to locate these views.
            this.itemLayout.setTag(null);
            this.textView.setTag(null);
            this.setRootTag(root);
            this.mCallback1 = new OnClickCallback(this, 1);
            this.mCallback2 = new OnLongClickCallback(this, 2);
            // Overwrites the flags with 4, so the first executeBindings both attaches the
            // listeners and sets the text.
            this.invalidateAll();
      }

      @Override
      public final boolean onLongClick(int position, View view) {
            ReleaseNewsActivity activity = this.mActivity;
            VoiceMessage message = this.mItem;
            // Stays false when no activity is bound, so the long click is then not consumed.
            boolean flag = false;
            boolean result = false;
            if (activity != null) {
                  flag = true;
            }

            if (flag) {
                  result = activity.showDeleteConfirm(view, message);
            }

            return result;
      }

      @Override
      public final void onClick(int position, View view) {
            ReleaseNewsActivity activity = this.mActivity;
            VoiceMessage message = this.mItem;
            boolean flag = false;
            if (activity != null) {
                  flag = true;
            }

            if (flag) {
                  activity.playVoice(view, message);
            }

      }

      @Override
      public void executeBindings() {
            long dirtyFlags;
            synchronized (this) {
                  dirtyFlags = this.mDirtyFlags;
                  // Taking and clearing the flags in one locked step means a setter that runs
                  // during binding marks its bit for the next pass instead of losing it.
                  this.mDirtyFlags = 0L;
            }
            VoiceMessage item = this.mItem;
            int second = 0;
            String text = null;
            // Masking with 5 keeps bits 1 and 4, so the text is recomputed after setItem or a full
            // rebind but not after setActivity alone.
            long itemDirty = 5L & dirtyFlags;
            if (itemDirty != 0L) {
                  String tag;
                  if (item != null) {
                        tag = item.tag;
                        second = item.second;
                  } else {
                        tag = null;
                  }

                  // A null item leaves second at 0 and tag null, giving "0"; an item with second
                  // 12 and tag "s" gives "12s".
                  String secondText = String.valueOf(second);
                  if (secondText != null) {
                        text = tag != null ? secondText.concat(tag) : secondText;
                  }
            }

            // Only a full rebind attaches the listeners; because they read mActivity at click
            // time, a later setActivity needs no view update here.
            if ((dirtyFlags & 4L) != 0L) {
                  this.itemLayout.setOnClickListener(this.mCallback1);
                  this.itemLayout.setOnLongClickListener(this.mCallback2);
            }

            if (itemDirty != 0L) {
                  TextViewBindingAdapter.setText(this.textView, text);
            }

      }

      @Override
      public boolean hasPendingBindings() {
            synchronized (this) {
                  if (this.mDirtyFlags != 0L) {
                        return true;
                  }
            }

            return false;
      }

      @Override
      public void invalidateAll() {
            synchronized (this) {
                  this.mDirtyFlags = 4L;
            }

            this.requestRebind();
      }

      @Override
      public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are bound, so field changes never trigger a rebind.
            return false;
      }

      @Override
      public boolean setVariable(int variableId, Object variable) {
            boolean flag = true;
            // Variable ids: 2 = item, 1 = activity.
            if (2 == variableId) {
                  this.setItem((VoiceMessage) variable);
            } else if (1 == variableId) {
                  this.setActivity((ReleaseNewsActivity) variable);
            } else {
                  flag = false;
            }

            return flag;
      }

      public void setActivity(ReleaseNewsActivity Activity) {
            this.mActivity = Activity;
            synchronized (this) {
                  this.mDirtyFlags |= 2L;
            }

            // The property id passed here is the same id that setVariable maps to the activity.
            this.notifyPropertyChanged(1);
            super.requestRebind();
      }

      public void setItem(VoiceMessage Item) {
            this.mItem = Item;
            synchronized (this) {
                  this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(2);
            super.requestRebind();
      }
}
