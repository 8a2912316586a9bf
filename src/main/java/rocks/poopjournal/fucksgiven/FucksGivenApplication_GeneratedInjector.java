/*
 * Declares the one method that injects a FucksGivenApplication, and SingletonC implements it.
 */
package rocks.poopjournal.fucksgiven;

public interface FucksGivenApplication_GeneratedInjector {
  void injectFucksGivenApplication(FucksGivenApplication fucksGivenApplication);
}
