package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/** Restores the stored end icon drawable and removes its click listeners. */
public class ClearEndIconDelegate extends EndIconHandler {

  public ClearEndIconDelegate(TextInputLayout textInputLayout, int endIcon) {
    super(textInputLayout, endIcon);
  }

  @Override
  public void reset() {
    // Restores the drawable stored by the handler.
    textInputLayout.setEndIconDrawable(endIconDrawable);
    // Passing null removes both click listeners.
    textInputLayout.setEndIconOnClickListener(null);
    textInputLayout.setEndIconOnLongClickListener(null);
  }
}
