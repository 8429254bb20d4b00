// Stand-in for LitePal's org.litepal.crud.async.FindMultiExecutor (the library is not served here).
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * A query waiting for its callback: listen(...) runs it on a worker thread and hands the rows to
 * the callback on the main thread.
 */
public class FindMultiExecutor<T> {
    private final Callable<List<T>> query;

    public FindMultiExecutor(Callable<List<T>> query) {
        this.query = query;
    }

    public void listen(final FindMultiCallback<T> callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<T> list;
                try {
                    list = query.call();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFinish(list);
                    }
                });
            }
        }, "litepal-find").start();
    }
}
