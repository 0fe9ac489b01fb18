/*
 * Data binding for a call screen layout that only looks up views and binds no variables. The
 * constructor has mapBindings walk the root view into a 45-slot array, using sViewsWithIds to
 * place each view id. It then casts each slot into the superclass fields. dirtyFlags is shared
 * state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.easecallkit.widget.EaseImageView;
import com.hyphenate.easeui.easecallkit.widget.MyChronometer;
import com.opensource.svgaplayer.SVGAImageView;

public class CallLayoutBinding extends CallLayoutBase  {

    /**
     * There are no included layouts, so mapBindings only resolves views through sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots run from 1 to 44 with no
     * repeats; slot 0 is the root, which is cast to ConstraintLayout below. The array size of 45
     * in the constructor must stay one above the highest slot, or the highest slot would not fit
     * in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.opposite_surface_layout, 1);
        sViewsWithIds.put(R.id.local_surface_layout, 2);
        sViewsWithIds.put(com.lorronor.api_utils.R.id.iv_avatar, 3);
        sViewsWithIds.put(com.lorronor.api_utils.R.id.tv_nick, 4);
        sViewsWithIds.put(R.id.iv_record_voice, 5);
        sViewsWithIds.put(R.id.iv_avatar_voice, 6);
        sViewsWithIds.put(R.id.tv_nick_voice, 7);
        sViewsWithIds.put(R.id.tv_remote_mute, 8);
        sViewsWithIds.put(R.id.tv_volume, 9);
        sViewsWithIds.put(com.alipay.sdk.R.id.chronometer, 10);
        sViewsWithIds.put(R.id.tv_call_state, 11);
        sViewsWithIds.put(R.id.ll_recording, 12);
        sViewsWithIds.put(R.id.tv_compose_video, 13);
        sViewsWithIds.put(R.id.tv_remote_mute_video, 14);
        sViewsWithIds.put(R.id.view_ring, 15);
        sViewsWithIds.put(R.id.tv_call_state_voice, 16);
        sViewsWithIds.put(R.id.group_use_info, 17);
        sViewsWithIds.put(R.id.btn_record_video, 18);
        sViewsWithIds.put(R.id.tv_call_monitor, 19);
        sViewsWithIds.put(R.id.iv_mute, 20);
        sViewsWithIds.put(R.id.tv_mute, 21);
        sViewsWithIds.put(R.id.iv_handsfree, 22);
        sViewsWithIds.put(R.id.tv_handsfree, 23);
        sViewsWithIds.put(R.id.bnt_video_transe, 24);
        sViewsWithIds.put(R.id.bnt_video_transe_comming, 25);
        sViewsWithIds.put(R.id.btn_hangup_call, 26);
        sViewsWithIds.put(R.id.group_hang_up, 27);
        sViewsWithIds.put(R.id.group_ongoing_settings, 28);
        sViewsWithIds.put(R.id.btn_refuse_call, 29);
        sViewsWithIds.put(R.id.tv_refuse, 30);
        sViewsWithIds.put(R.id.btn_voice_trans, 31);
        sViewsWithIds.put(R.id.tv_voice_trans, 32);
        sViewsWithIds.put(R.id.btn_switch_camera, 33);
        sViewsWithIds.put(R.id.tv_switch_camera, 34);
        sViewsWithIds.put(R.id.btn_answer_call, 35);
        sViewsWithIds.put(R.id.tv_answer, 36);
        sViewsWithIds.put(R.id.btn_call_float, 37);
        sViewsWithIds.put(R.id.tv_network_status, 38);
        sViewsWithIds.put(R.id.ll_voice_calling, 39);
        sViewsWithIds.put(R.id.ll_video_calling, 40);
        sViewsWithIds.put(R.id.ll_video_called, 41);
        sViewsWithIds.put(R.id.ll_voice_control, 42);
        sViewsWithIds.put(R.id.ll_coming_call, 43);
        sViewsWithIds.put(R.id.ll_bottom_container, 44);
    }

    public CallLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array is indexed by the slot numbers from sViewsWithIds, plus slot 0 for
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments to super are positional, so each cast slot must line up with the matching
     * superclass constructor parameter. A view whose layout type differs from its cast fails with
     * ClassCastException. A view missing from the layout leaves its slot null.
     */
    public CallLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[25]
            , (ImageButton) bindings[35]
            , (ImageButton) bindings[37]
            , (ImageButton) bindings[26]
            , (Button) bindings[18]
            , (ImageButton) bindings[29]
            , (ImageButton) bindings[33]
            , (ImageButton) bindings[31]
            , (MyChronometer) bindings[10]
            , (Group) bindings[27]
            , (Group) bindings[28]
            , (Group) bindings[17]
            , (EaseImageView) bindings[3]
            , (EaseImageView) bindings[6]
            , (ImageView) bindings[22]
            , (ImageView) bindings[20]
            , (Group) bindings[44]
            , (Group) bindings[43]
            , (LinearLayout) bindings[12]
            , (Group) bindings[41]
            , (Group) bindings[40]
            , (Group) bindings[39]
            , (Group) bindings[42]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (SVGAImageView) bindings[5]
            , (TextView) bindings[36]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[38]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[30]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[34]
            , (TextView) bindings[9]
            , (TextView) bindings[32]
            , (View) bindings[15]
            );
        // setRootTag stores this binding on the root view so it can later be found from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written under this lock in hasPendingBindings and executeBindings
        // too, so updates stay consistent.
        synchronized(this) {
                // 0x1L is the only flag bit used; it replaces the all-ones starting value.
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no layout variables, so nothing is stored and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass just clears the flags, so hasPendingBindings reports
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
