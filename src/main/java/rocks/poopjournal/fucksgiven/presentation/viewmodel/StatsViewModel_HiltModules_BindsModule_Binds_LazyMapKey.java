/*
 * Keeps StatsViewModel's class name as a string key; the static field's type references the class.
 */
package rocks.poopjournal.fucksgiven.presentation.viewmodel;

public final class StatsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StatsViewModel keepFieldType;

  public static String lazyClassKeyName = "rocks.poopjournal.fucksgiven.presentation.viewmodel.StatsViewModel";
}
