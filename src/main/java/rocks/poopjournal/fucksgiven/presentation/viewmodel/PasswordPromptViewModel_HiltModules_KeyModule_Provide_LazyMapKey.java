/*
 * Keeps PasswordPromptViewModel's class name as a string key; the static field's type references
 * the class.
 */
package rocks.poopjournal.fucksgiven.presentation.viewmodel;

public final class PasswordPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PasswordPromptViewModel keepFieldType;

  public static String lazyClassKeyName = "rocks.poopjournal.fucksgiven.presentation.viewmodel.PasswordPromptViewModel";
}
