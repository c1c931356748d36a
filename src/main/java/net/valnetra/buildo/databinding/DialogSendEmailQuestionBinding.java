/*
 * Inflates dialog_send_email_question and exposes its "do not ask" checkbox. inflate requires both
 * checkbox_do_not_ask and text_question, checked in that order, and throws naming the first one
 * missing.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class DialogSendEmailQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxDoNotAsk;

  public DialogSendEmailQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxDoNotAsk, @NonNull TextView textQuestion) {
    this.rootView = rootView;
    this.checkboxDoNotAsk = checkboxDoNotAsk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendEmailQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here and is added to below, so it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_send_email_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    // When both views are absent, checkbox_do_not_ask is reported, because text_question is never
    // looked up.
    missingId: {
      id = R.id.checkbox_do_not_ask;
      CheckBox checkboxDoNotAsk = (CheckBox) ViewBindings.findChildViewById(root, id);
      if (checkboxDoNotAsk == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = (TextView) ViewBindings.findChildViewById(root, id);
      if (textQuestion == null) {
        break missingId;
      }

      // Both views were found; the root cast requires a ConstraintLayout.
      return new DialogSendEmailQuestionBinding((ConstraintLayout) root, checkboxDoNotAsk,
          textQuestion);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
