/*
 * Declares a single injection entry point that takes the MainActivity to populate.
 */
package rocks.poopjournal.fucksgiven.presentation;

import rocks.poopjournal.fucksgiven.MainActivity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
