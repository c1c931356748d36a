/*
 * Logs a "rating_dialog_canceled" analytics event through the fragment's view model when the
 * dialog button it listens to is clicked. The dialog and the button index are ignored.
 */
package app.ui.rating;

import android.content.DialogInterface;

import net.valnetra.buildo.ui.scope.global.rating.RatingDialogFragment;

public final class RatingCancelListener implements DialogInterface.OnClickListener {
   public final RatingDialogFragment fragment;

   public RatingCancelListener(RatingDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      RatingDialogFragment fragment = this.fragment;
      fragment.getViewModel().analytics.logEvent("rating_dialog_canceled", null);
   }
}
