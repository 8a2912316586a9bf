/*
 * Gives the Kotlin application one call that builds the root component, handing it the application
 * so the component can supply the application context.
 */
package rocks.poopjournal.fucksgiven;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the root component. Dagger writes DaggerFucksGivenApplication_HiltComponents_SingletonC
 * after Kotlin has compiled, so only Java, compiled with the component, can name it.
 */
final class FucksGivenApplication_Components {
  private FucksGivenApplication_Components() {
  }

  /**
   * Returned as Object because the caller only stores it and later casts it to the injector it
   * needs.
   */
  static Object create(Application application) {
    return DaggerFucksGivenApplication_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(application))
        .build();
  }
}
