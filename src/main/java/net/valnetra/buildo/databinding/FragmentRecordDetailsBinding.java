/*
 * Inflates the record details layout and builds nested bindings for its included cards and time
 * period bar. Each included part is first found as a plain View and, if present, handed to that
 * part's own binding through bind. The nested bindings are built one after another as the lookups
 * proceed. A scroll container is checked last, and a missing id at any step ends the labeled block
 * and is reported through a NullPointerException. On success the root LinearLayout and the six
 * nested bindings are stored for callers.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the record details screen; callers reach the card contents through the nested
 * binding fields rather than through plain views.
 */
public final class FragmentRecordDetailsBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Nested binding for the included time period selector bar.
   */
  public final BarTimePeriodSelectorBinding barTimePeriodSelector;

  public final CardDescriptionsContainerBinding cardDescriptions;

  /**
   * Machines and workers use the same binding type, CardTimeLogsContainerBinding, each bound to
   * its own included view, so the two cards share one layout structure.
   */
  public final CardTimeLogsContainerBinding cardMachines;

  public final CardMaterialContainerBinding cardMaterials;

  public final CardRecordInfoBinding cardRecordInfo;

  public final CardTimeLogsContainerBinding cardWorkers;

  public FragmentRecordDetailsBinding(LinearLayout rootView,
      BarTimePeriodSelectorBinding barTimePeriodSelector,
      CardDescriptionsContainerBinding cardDescriptions,
      CardTimeLogsContainerBinding cardMachines,
      CardMaterialContainerBinding cardMaterials,
      CardRecordInfoBinding cardRecordInfo,
      CardTimeLogsContainerBinding cardWorkers, ScrollView scrollCards) {
    // The scroll view passed in is not assigned to any field.
    this.rootView = rootView;
    this.barTimePeriodSelector = barTimePeriodSelector;
    this.cardDescriptions = cardDescriptions;
    this.cardMachines = cardMachines;
    this.cardMaterials = cardMaterials;
    this.cardRecordInfo = cardRecordInfo;
    this.cardWorkers = cardWorkers;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentRecordDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; attaching, if requested, follows as
    // a separate step.
    View root = inflater.inflate(R.layout.fragment_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bar_time_period_selector;
      // Found as an untyped View because the id marks an included layout; its type is fixed by the
      // nested binding, not by a cast here.
      View barTimePeriodSelector = ViewBindings.findChildViewById(root, id);
      if (barTimePeriodSelector == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind always receives a found view.
      BarTimePeriodSelectorBinding binding_barTimePeriodSelector = BarTimePeriodSelectorBinding.bind(barTimePeriodSelector);

      id = R.id.card_descriptions;
      View cardDescriptions = ViewBindings.findChildViewById(root, id);
      if (cardDescriptions == null) {
        break missingId;
      }
      CardDescriptionsContainerBinding binding_cardDescriptions = CardDescriptionsContainerBinding.bind(cardDescriptions);

      id = R.id.card_machines;
      View cardMachines = ViewBindings.findChildViewById(root, id);
      if (cardMachines == null) {
        break missingId;
      }
      // Same binding type as card_workers further down, built from a different view.
      CardTimeLogsContainerBinding binding_cardMachines = CardTimeLogsContainerBinding.bind(cardMachines);

      id = R.id.card_materials;
      View cardMaterials = ViewBindings.findChildViewById(root, id);
      if (cardMaterials == null) {
        break missingId;
      }
      CardMaterialContainerBinding binding_cardMaterials = CardMaterialContainerBinding.bind(cardMaterials);

      id = R.id.card_record_info;
      View cardRecordInfo = ViewBindings.findChildViewById(root, id);
      if (cardRecordInfo == null) {
        break missingId;
      }
      CardRecordInfoBinding binding_cardRecordInfo = CardRecordInfoBinding.bind(cardRecordInfo);

      id = R.id.card_workers;
      View cardWorkers = ViewBindings.findChildViewById(root, id);
      if (cardWorkers == null) {
        break missingId;
      }
      CardTimeLogsContainerBinding binding_cardWorkers = CardTimeLogsContainerBinding.bind(cardWorkers);

      id = R.id.scroll_cards;
      // Checked after all six nested bindings are built; if only this view is missing, those
      // bindings are dropped when the exception is thrown.
      ScrollView scrollCards = (ScrollView) ViewBindings.findChildViewById(root, id);
      if (scrollCards == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new FragmentRecordDetailsBinding((LinearLayout) root, binding_barTimePeriodSelector,
          binding_cardDescriptions, binding_cardMachines, binding_cardMaterials,
          binding_cardRecordInfo, binding_cardWorkers, scrollCards);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
