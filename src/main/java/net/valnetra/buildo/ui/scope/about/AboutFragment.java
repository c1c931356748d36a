/*
 * Fills the About screen once its view binding is ready. It sets a version line and adds tutorial
 * and feedback sections whose click listeners receive this fragment. It also adds a legal section
 * holding one privacy-policy item.
 */
package net.valnetra.buildo.ui.scope.about;

import app.adapter.DispatchingAdapter;

import java.util.Collections;
import java.util.UUID;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentAboutBinding;

import addresssearch.ClickActionListener;

import clicks.ClickListener;

import about.hilt.InjectableFragment;

import cf.CompanyModel;

public class AboutFragment extends InjectableFragment<FragmentAboutBinding> {
    public static final int DEFAULT_VALUE = 0;

  @Override
  public void onBindingReady() {
    // The version label resource is followed by a version string fixed in the code.
    var version = getString(R.string.about_version) + " 2.3.11";
    binding.textVersion.setText(version);

    binding.sectionTutorial.setCaption(getString(R.string.about_tutorial));
    binding.sectionTutorial.setOnClickListener(new ClickListener(this, 2));

    binding.sectionFeedback.setCaption(getString(R.string.about_feedback));
    binding.sectionFeedback.setOnClickListener(new ClickActionListener(this, 1));

    binding.sectionLegal.setCaption(getString(R.string.about_legal));
    var privacyPolicy = new CompanyModel();
    privacyPolicy.caption = getString(R.string.about_privacy_policy);
    privacyPolicy.action = new DispatchingAdapter(this, 17);
    // Each call makes a new random id, so the item's id is not stable across calls.
    privacyPolicy.id = UUID.randomUUID();
    binding.sectionLegal.setItems(Collections.singletonList(privacyPolicy));
  }

  /**
   * Tells the InjectableFragment base which binding class this fragment uses.
   */
  @Override
  public Class<FragmentAboutBinding> getBindingClass() {
    return FragmentAboutBinding.class;
  }
}
