/*
 * Builds the worker edit dialog from three form field descriptors: name, email and phone. Each
 * descriptor carries a title, a validator, input type flags and the worker's current value as its
 * subtitle. FormDialogBuilder receives them in the order they are added. WorkerSaveListener
 * receives the same descriptor objects together with the worker, a WorkerViewModel scoped to this
 * fragment and the navigation arguments.
 */
package net.valnetra.buildo.ui.common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseEditWorkerDialogFragment;
import app.dialog.EditWorkerFragmentArgs;
import app.dialog.WorkerSaveListener;

import app.dialog2.FormDialogBuilder;

import namevalidation.NameValidator;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.common.FragmentArgs;

import emailvalidation.EmailValidator;

import phonevalidation.PhoneValidator;

public class EditWorkerDialogFragment extends BaseEditWorkerDialogFragment {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // maxLength holds android.text.InputType flags
    var nameField = new FragmentArgs();
    // All three descriptors share page index 1.
    nameField.pageIndex = 1;
    nameField.title = getString(R.string.common_name);
    nameField.validator = new NameValidator(requireContext());
    nameField.maxLength = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
    var emailField = new FragmentArgs();
    emailField.pageIndex = 1;
    emailField.title = getString(R.string.common_email);
    emailField.validator = new EmailValidator(requireContext());
    emailField.maxLength = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    var phoneField = new FragmentArgs();
    phoneField.pageIndex = 1;
    phoneField.title = getString(R.string.common_phone);
    phoneField.validator = new PhoneValidator(requireContext());
    phoneField.maxLength = 3;

    var arguments = EditWorkerFragmentArgs.fromBundle(requireArguments());
    WorkerEntity worker = arguments.getWorker();
    // The arguments must carry a worker, because its getters are called with no null check.
    nameField.subtitle = worker.getName();
    emailField.subtitle = worker.getEmail();
    phoneField.subtitle = worker.getPhoneNumber();

    // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
    // survives configuration changes while the fragment lives.
    var viewModel = new ViewModelProvider(this).get(WorkerViewModel.class);
    var formDialog = new FormDialogBuilder(requireContext());
    formDialog.setTitle(getString(R.string.common_worker));
    formDialog.fields.add(nameField);
    formDialog.fields.add(emailField);
    formDialog.fields.add(phoneField);
    formDialog.saveButtonText = getString(R.string.common_save);
    // The listener gets the same descriptor instances that were added to fields above, not new
    // ones.
    formDialog.onSave = new WorkerSaveListener(worker, nameField, emailField, phoneField, viewModel, arguments);

    return formDialog.build();
  }
}
