/*
 * Holds an already-built section: a root view, its caption binding and the linear layout that
 * receives the section's content.
 */
package net.valnetra.buildo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutSectionBinding implements ViewBinding {
  public final View rootView;

  public final ItemSectionCaptionBinding caption;

  public final LinearLayout contentLayout;

  /**
   * There is no `inflate` or `bind` here, so callers must locate these views themselves and pass
   * them in.
   */
  public LayoutSectionBinding(View rootView, ItemSectionCaptionBinding caption,
      LinearLayout contentLayout) {
    this.rootView = rootView;
    this.caption = caption;
    this.contentLayout = contentLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
