package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorrirel.balabala.R;

public class AuthRecordActivityBinding extends AnchorAuthRecordBinding {
    public AuthRecordActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, null);
        bindRoot(root);
    }
}
