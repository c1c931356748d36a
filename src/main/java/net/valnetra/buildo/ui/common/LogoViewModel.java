/*
 * Publishes custom-logo state into s_2 holders for a UI. loadingState starts at false and receives
 * each value from logoRepository.customLogoEnabled. logoState receives each value from getLogo().
 * Both streams first go through o(b_2.a()), then r with a setter consumer, and both handles are
 * added to disposables. logoUri starts empty, and nothing in this class writes to it.
 */
package net.valnetra.buildo.ui.common;

import android.net.Uri;

import androidx.lifecycle.s_2;

import app.core.ScopedViewModel;
import app.launcher.ActivityLauncher;
import app.logo.LogoLoader;
import app.settings.Settings;

import o8.b_2;

public class LogoViewModel extends ScopedViewModel {

    public final Settings settings;
    public final LogoLoader logoRepository;
    public final s_2<Boolean> loadingState = new s_2<>(false);
    public final s_2<LogoLoader.Logo> logoState = new s_2<>();
    public final s_2<Uri> logoUri = new s_2<>();
    /**
     * Starts the image picker for a new logo; its result arrives once.
     */
    public final ActivityLauncher resultLauncher;

    public LogoViewModel(LogoLoader logoRepository, Settings settings, ActivityLauncher resultLauncher) {
        this.logoRepository = logoRepository;
        this.settings = settings;
        this.resultLauncher = resultLauncher;

        // Observe logo loading state
        p8.k_2 customLogoEnabled = logoRepository.customLogoEnabled.o(b_2.a());
        s_2<Boolean> loadingState = this.loadingState;
        // ObjectLiveDataSetter of kind 0 casts each emitted value to Boolean before storing it in
        // loadingState, despite the source's name.
        q8.c_2 enabledSubscription = customLogoEnabled.r(new ObjectLiveDataSetter(loadingState, 0), u8.a_2.e, u8.a_2.c);

        // Observe logo changes
        p8.k_2 logo = logoRepository.getLogo().o(b_2.a());
        s_2<LogoLoader.Logo> logoState = this.logoState;
        // ValueLiveDataSetter of kind 0 casts each emitted value to LogoLoader.Logo before storing
        // it in logoState.
        q8.c_2 logoDataSubscription = logo.r(new ValueLiveDataSetter(logoState, 0), u8.a_2.e, u8.a_2.c);

        // Both handles go into disposables, so clearing that holder ends both subscriptions
        // together.
        disposables.c(enabledSubscription);
        disposables.c(logoDataSubscription);
    }
}
