/*
 * Declares an empty final class whose body has no fields or methods.
 */
package rocks.poopjournal.fucksgiven;

public final class FucksGivenApplication_ComponentTreeDeps {
}
