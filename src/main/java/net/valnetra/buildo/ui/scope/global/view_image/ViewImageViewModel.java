package net.valnetra.buildo.ui.scope.global.view_image;

import android.content.ContentResolver;

import app.core.ScopedViewModel;

/**
 * The photo screen's state: the content resolver its copy of a photo goes through, and the two
 * messages the screen shows as toasts, "success" when a copy is saved (imageUri) and the error of
 * a failed one (errorMessage).
 */
public class ViewImageViewModel extends ScopedViewModel {
    public final ContentResolver contentResolver;
    public final m9.c_2<String> imageUri = new m9.c_2<>();
    public final m9.c_2<String> errorMessage = new m9.c_2<>();

    public ViewImageViewModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
