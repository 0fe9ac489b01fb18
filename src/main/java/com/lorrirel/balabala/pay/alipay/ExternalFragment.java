/*
 * Supplies the pay_external layout as a fragment's view and leaves attaching it to the fragment
 * host.
 */
package com.lorrirel.balabala.pay.alipay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.lorrirel.balabala.R;

public class ExternalFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false keeps the view unattached, because the fragment manager adds it to the
        // container.
        return inflater.inflate(R.layout.pay_external,container,false);
    }
}
