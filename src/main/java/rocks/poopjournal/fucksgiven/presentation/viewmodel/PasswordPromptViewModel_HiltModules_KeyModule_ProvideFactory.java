/*
 * Exposes KeyModule.provide, a constant true, as a Factory<Boolean>; get and the static provide
 * both delegate to it.
 */
package rocks.poopjournal.fucksgiven.presentation.viewmodel;

import dagger.internal.Factory;

public final class PasswordPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PasswordPromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PasswordPromptViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single INSTANCE is created once, when create first touches this class, under the JVM's
   * class initialization lock.
   */
  private static final class InstanceHolder {
    private static final PasswordPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordPromptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
