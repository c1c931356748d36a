package construction.list;

/**
 * The screen that handles clicks from a construction row's card; ConstructionListFragment is the one implementation.
 */
public interface ConstructionListListener {
}
