/*
 * Supplies the Repository obtained from the RepositoryComponent registered in the PlatformApp
 * singleton.
 */
package app.core;

import java.util.Objects;

import data.Repository;
import data.RepositoryComponent;
import javax.inject.Provider;
import platform.PlatformApp;

public final class ProviderModule implements Provider {
  public static Repository provideRepository(
      final AppModule appModule) {
    Objects.requireNonNull(appModule);
    final PlatformApp platformApp =
        PlatformApp.getInstance();
    platformApp.checkNotDeleted();
    final Repository repository =
        (
            (RepositoryComponent)
            platformApp.components.get(RepositoryComponent.class)
        ).getRepository();
    // A null repository becomes a NullPointerException with this message rather than a null
    // return.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository; }
}
