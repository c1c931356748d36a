/*
 * Inflates fragment_debug and keeps five Button references from its ConstraintLayout root for
 * callers to attach actions to. inflate resolves the buttons one at a time in declaration order.
 * The first null lookup saves its id and breaks out of the labelled block, and that id is then
 * turned into its resource name and thrown as a NullPointerException. Because the break skips the
 * constructor call, a binding is returned only when all five buttons were found.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class FragmentDebugBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button buttonEnablePremium;

    public final Button buttonExplorer;

    public final Button buttonGetTokens;

    public final Button buttonQueryPurchases;

    public final Button buttonRunOfferNotificationWorker;

    public FragmentDebugBinding(ConstraintLayout rootView,
            Button buttonEnablePremium, Button buttonExplorer,
            Button buttonGetTokens, Button buttonQueryPurchases,
            Button buttonRunOfferNotificationWorker) {
        this.rootView = rootView;
        this.buttonEnablePremium = buttonEnablePremium;
        this.buttonExplorer = buttonExplorer;
        this.buttonGetTokens = buttonGetTokens;
        this.buttonQueryPurchases = buttonQueryPurchases;
        this.buttonRunOfferNotificationWorker = buttonRunOfferNotificationWorker;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentDebugBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null. The root is added before the
        // button lookups, so it is already attached if one of them fails.
        View root = inflater.inflate(R.layout.fragment_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing required child breaks out with its id to the error below.
        int id;
        missingId: {
            // Example of the order: if button_get_tokens and button_query_purchases are both
            // absent, the first two lookups succeed, the third records button_get_tokens, and the
            // fourth is never attempted.
            Button buttonEnablePremium = (Button) ViewBindings.findChildViewById(root, R.id.button_enable_premium);
            if (buttonEnablePremium == null) {
                id = R.id.button_enable_premium;
                break missingId;
            }

            Button buttonExplorer = (Button) ViewBindings.findChildViewById(root, R.id.button_explorer);
            if (buttonExplorer == null) {
                id = R.id.button_explorer;
                break missingId;
            }

            Button buttonGetTokens = (Button) ViewBindings.findChildViewById(root, R.id.button_get_tokens);
            if (buttonGetTokens == null) {
                id = R.id.button_get_tokens;
                break missingId;
            }

            Button buttonQueryPurchases = (Button) ViewBindings.findChildViewById(root, R.id.button_query_purchases);
            if (buttonQueryPurchases == null) {
                id = R.id.button_query_purchases;
                break missingId;
            }

            // Each cast assumes the id refers to a Button. A different widget type under one of
            // these ids throws ClassCastException rather than the missing-id error.
            Button buttonRunOfferNotificationWorker = (Button) ViewBindings.findChildViewById(root, R.id.button_run_offer_notification_worker);
            if (buttonRunOfferNotificationWorker == null) {
                id = R.id.button_run_offer_notification_worker;
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Since all five are Buttons, a
            // swap would still compile but would bind the wrong views.
            return new FragmentDebugBinding((ConstraintLayout) root, buttonEnablePremium,
                buttonExplorer, buttonGetTokens, buttonQueryPurchases,
                buttonRunOfferNotificationWorker);
        }
        // Builds the message from the recorded id's full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
