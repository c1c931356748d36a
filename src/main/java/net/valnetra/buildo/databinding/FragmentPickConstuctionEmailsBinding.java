/*
 * Inflates the screen for picking construction email recipients and exposes its send button and
 * three section widgets. inflate adds the root to the parent only when asked, then checks
 * button_send, section_boss, section_investor and section_workers in that order. The first missing
 * id ends the labeled block and is reported by resource name through a NullPointerException. All
 * four found views are stored as public final fields together with the ConstraintLayout root.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.widget.section.SectionView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the email picking layout; every public field is filled in the constructor and never
 * reassigned.
 */
public final class FragmentPickConstuctionEmailsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Floating action button found under the id button_send.
   */
  public final FloatingActionButton buttonSend;

  /**
   * The three SectionView fields hold the app's own section widget, one per recipient group, found
   * under section_boss, section_investor and section_workers.
   */
  public final SectionView sectionBoss;

  public final SectionView sectionInvestor;

  public final SectionView sectionWorkers;

  public FragmentPickConstuctionEmailsBinding(ConstraintLayout rootView,
      FloatingActionButton buttonSend, SectionView sectionBoss,
      SectionView sectionInvestor, SectionView sectionWorkers) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.sectionBoss = sectionBoss;
    this.sectionInvestor = sectionInvestor;
    this.sectionWorkers = sectionWorkers;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentPickConstuctionEmailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root, which is cast to ConstraintLayout on
    // success.
    View root = inflater.inflate(R.layout.fragment_pick_constuction_emails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_send;
      // The cast throws ClassCastException if the view with this id is not a FloatingActionButton,
      // rather than breaking out like a missing view would.
      FloatingActionButton buttonSend =
          (FloatingActionButton) ViewBindings.findChildViewById(root, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.section_boss;
      SectionView sectionBoss = (SectionView) ViewBindings.findChildViewById(root, id);
      if (sectionBoss == null) {
        break missingId;
      }

      id = R.id.section_investor;
      SectionView sectionInvestor = (SectionView) ViewBindings.findChildViewById(root, id);
      if (sectionInvestor == null) {
        break missingId;
      }

      id = R.id.section_workers;
      SectionView sectionWorkers = (SectionView) ViewBindings.findChildViewById(root, id);
      if (sectionWorkers == null) {
        break missingId;
      }

      // Arguments follow lookup order; the root cast requires a ConstraintLayout at the top of the
      // layout.
      return new FragmentPickConstuctionEmailsBinding((ConstraintLayout) root, buttonSend,
          sectionBoss, sectionInvestor, sectionWorkers);
    }
    // id here is whichever lookup last set it, which is the one that returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
