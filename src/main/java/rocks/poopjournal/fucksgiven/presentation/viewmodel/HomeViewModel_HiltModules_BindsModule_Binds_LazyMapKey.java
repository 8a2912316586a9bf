/*
 * Keeps HomeViewModel's class name as a string key; the static field's type references the class.
 */
package rocks.poopjournal.fucksgiven.presentation.viewmodel;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "rocks.poopjournal.fucksgiven.presentation.viewmodel.HomeViewModel";
}
