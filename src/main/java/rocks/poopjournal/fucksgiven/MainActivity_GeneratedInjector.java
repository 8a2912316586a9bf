/*
 * Declares the one method that injects a MainActivity, and ActivityC implements it.
 */
package rocks.poopjournal.fucksgiven;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
