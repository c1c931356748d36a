/*
 * Supplies the red worker icon and the active-constructions title for a state label row.
 */
package construction;

import net.valnetra.buildo.R;

public class ActiveStateLabel extends StateLabelItem {
  @Override
  public int getIcon() {
    return R.drawable.ic_worker_red;
  }

  @Override
  public int getTitle() {
    return R.string.constructions_title_active;
  }
}
