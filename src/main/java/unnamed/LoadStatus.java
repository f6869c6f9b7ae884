package unnamed;

/**
 * The loading state of a list that loads more items as it is scrolled.
 */
public interface LoadStatus {
    /**
     * Both states are only read through this interface, never set.
     */
    boolean isLoadingMore();

    boolean isLoadComplete();
}
