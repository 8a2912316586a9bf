/*
 * Builds a ThemeSettingImpl from a Context provider, where get() resolves the Context and calls
 * newInstance each time.
 */
package rocks.poopjournal.fucksgiven.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeSettingImpl_Factory implements Factory<ThemeSettingImpl> {
  private final Provider<Context> contextProvider;

  public ThemeSettingImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeSettingImpl get() {
    // There is no caching, so two get() calls give two separate ThemeSettingImpl objects.
    return newInstance(contextProvider.get());
  }

  public static ThemeSettingImpl_Factory create(Provider<Context> contextProvider) {
    return new ThemeSettingImpl_Factory(contextProvider);
  }

  public static ThemeSettingImpl newInstance(Context context) {
    return new ThemeSettingImpl(context);
  }
}
