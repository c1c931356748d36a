/*
 * Inflates the records tab layout and exposes its TabLayout and ViewPager2 so callers can connect
 * tabs to pages. inflate adds the root to the parent only when asked, then checks tab_layout and
 * view_pager in that order. A missing id ends the labeled block and is reported by resource name
 * through a NullPointerException. When both are found, the LinearLayout root and the two views are
 * stored in a new binding.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the records tab screen; both child fields are non-null once inflate returns.
 */
public final class FragmentRecordsTabsBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Tab strip found under the id tab_layout.
   */
  public final TabLayout tabLayout;

  /**
   * Pager found under the id view_pager; the cast to ViewPager2 throws ClassCastException if a
   * view of another type has that id.
   */
  public final ViewPager2 viewPager;

  public FragmentRecordsTabsBinding(LinearLayout rootView,
      TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentRecordsTabsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_records_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tab_layout;
      // Checked first, so with both views absent the error names tab_layout.
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentRecordsTabsBinding((LinearLayout) root, tabLayout, viewPager);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
