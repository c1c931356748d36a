/*
 * Supplies the done icon and the finished-constructions title for a state label row.
 */
package construction;

import net.valnetra.buildo.R;

public class FinishedStateLabel extends StateLabelItem {
  @Override
  public int getIcon() {
    return R.drawable.ic_done_24dp;
  }

  @Override
  public int getTitle() {
    return R.string.constructions_title_finished;
  }
}
