/*
 * Binds the grade screen: its back and tips buttons, and for both charm and wealth a text, rank,
 * progress bar, experience and percent view. Twelve ids fill a thirteen-slot array that
 * GradeBinding reads before bindRoot runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class MyGradeActivityBinding extends GradeBinding {
    static final SparseIntArray sViewsWithIds = ids(R.id.iv_back, R.id.btn_grade_tips, R.id.charm_text, R.id.charm_rank_text, R.id.charm_progress, R.id.charm_experience_text, R.id.charm_percent_text, R.id.wealth_text, R.id.wealth_rank_text, R.id.wealth_progress, R.id.wealth_experience_text, R.id.wealth_percent_text);

    public MyGradeActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
        bindRoot(root);
    }
}
