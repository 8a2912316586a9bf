package rocks.poopjournal.fucksgiven.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key must match the string KeyModule provides; both name the view model by its class.
     */
    @Binds
    @IntoMap
    @StringKey("rocks.poopjournal.fucksgiven.presentation.viewmodel.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds that name to the set marking which view models Hilt injects.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "rocks.poopjournal.fucksgiven.presentation.viewmodel.HomeViewModel";
    }
  }
}
