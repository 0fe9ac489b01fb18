/*
 * Concrete binding that adds nothing to LoadLayoutBindingImpl: the constructor forwards both
 * arguments and does no binding of its own.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorronor.api_utils.databinding.LoadLayoutBindingImpl;

public class LoadLayoutBinding extends LoadLayoutBindingImpl {
    public LoadLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
