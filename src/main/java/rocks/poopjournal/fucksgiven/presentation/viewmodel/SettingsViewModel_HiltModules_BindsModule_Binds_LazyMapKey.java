/*
 * Keeps SettingsViewModel's class name as a string key; the static field's type references the
 * class.
 */
package rocks.poopjournal.fucksgiven.presentation.viewmodel;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "rocks.poopjournal.fucksgiven.presentation.viewmodel.SettingsViewModel";
}
