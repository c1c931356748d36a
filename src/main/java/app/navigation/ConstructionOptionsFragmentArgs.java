package app.navigation;

import android.os.Bundle;

import app.ui.stepper.EditConstructionStepperArgs;

/**
 * The options page's arguments: the construction editor's own (its constructionId), read from the
 * bundle the editor hands to the page.
 */
public class ConstructionOptionsFragmentArgs extends EditConstructionStepperArgs {

    public static ConstructionOptionsFragmentArgs fromBundle(Bundle bundle) {
        ConstructionOptionsFragmentArgs args = new ConstructionOptionsFragmentArgs();
        args.arguments.putAll(EditConstructionStepperArgs.fromBundle(bundle).arguments);
        return args;
    }
}
