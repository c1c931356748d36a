package construction.list;

/**
 * The screen that handles clicks from a construction row; ConstructionListFragment is the one implementation.
 */
public interface ConstructionListCallback {
}
