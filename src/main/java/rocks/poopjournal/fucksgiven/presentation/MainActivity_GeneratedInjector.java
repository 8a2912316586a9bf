package rocks.poopjournal.fucksgiven.presentation;

/**
 * The Hilt component implements this to fill MainActivity's injected members.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
