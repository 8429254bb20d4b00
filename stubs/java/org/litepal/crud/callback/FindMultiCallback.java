// Stand-in for LitePal's org.litepal.crud.callback.FindMultiCallback (the library is not served here).
package org.litepal.crud.callback;

import java.util.List;

/**
 * Result of an asynchronous query, called on the main thread.
 */
public interface FindMultiCallback<T> {
    void onFinish(List<T> list);
}
