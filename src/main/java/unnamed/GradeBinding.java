/*
 * Holds the typed views of a screen with two matching blocks, charm and wealth, plus back and tips
 * buttons. Each block has a label, a rank, a progress bar, an experience text and a percent text.
 * A subclass gathers the views into an array and passes it to the constructor, which casts each
 * slot to its field once.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class GradeBinding extends ViewsBinding {
    public final ImageView backButton;
    public final TextView tipsButton;
    public final TextView charmText;
    public final TextView charmRankText;
    public final ProgressBar charmProgress;
    public final TextView charmExperienceText;
    public final TextView charmPercentText;
    public final TextView wealthText;
    public final TextView wealthRankText;
    public final ProgressBar wealthProgress;
    public final TextView wealthExperienceText;
    public final TextView wealthPercentText;

    protected GradeBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Slots 1 to 12 are read and slot 0 is skipped. The array must therefore hold at least 13
        // entries in exactly this order, or an index or cast fails.
        backButton = (ImageView) views[1];
        tipsButton = (TextView) views[2];
        charmText = (TextView) views[3];
        charmRankText = (TextView) views[4];
        charmProgress = (ProgressBar) views[5];
        charmExperienceText = (TextView) views[6];
        charmPercentText = (TextView) views[7];
        wealthText = (TextView) views[8];
        wealthRankText = (TextView) views[9];
        wealthProgress = (ProgressBar) views[10];
        wealthExperienceText = (TextView) views[11];
        wealthPercentText = (TextView) views[12];
    }
}
