/*
 * Declares the injection entry point for the image viewer dialog fragment.
 */
package app.viewimage;

import net.valnetra.buildo.ui.scope.global.view_image.ViewImageDialogFragment;

public interface ViewImageComponent {

    void inject(ViewImageDialogFragment viewImageDialogFragment);

}
