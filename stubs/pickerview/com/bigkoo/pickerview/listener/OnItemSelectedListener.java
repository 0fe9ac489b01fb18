// Stand-in for Android-PickerView (not served by any registry): told which item a WheelView settled on after the user scrolled it.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
