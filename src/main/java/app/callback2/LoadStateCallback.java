/*
 * Paging contract: canLoadMore says whether another page may be requested, and loadMore starts
 * loading it.
 */
package app.callback2;

public interface LoadStateCallback {

    boolean canLoadMore();

    void loadMore();
}
