package construction.list;

/**
 * The screen that handles clicks from the construction list adapter; ConstructionListFragment is the one implementation.
 */
public interface ScopedViewModel {
}
