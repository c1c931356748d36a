package app.ui.company;

import net.valnetra.buildo.ui.scope.settings_company.LogoCropperFragment;

/**
 * Component contract that HiltLogoCropperFragment casts to, used to inject the logo cropper.
 */
public interface LogoCropperComponent {
    void injectFragment(LogoCropperFragment fragment);
}
