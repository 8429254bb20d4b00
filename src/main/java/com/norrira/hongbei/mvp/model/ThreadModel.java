/*
 * Process-wide fixed-size thread pool for running background tasks, reached only through
 * getInstance.
 */
package com.norrira.hongbei.mvp.model;

import com.norrira.hongbei.mvp.base.BaseModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadModel extends BaseModel{
  private ExecutorService executorService;

  private ThreadModel() {
    int processors = Runtime.getRuntime().availableProcessors();
    // Core and maximum size both equal the CPU count, e.g. 8 threads on an 8-core device; because
    // the queue is unbounded, extra tasks wait instead of adding threads or being rejected.
    executorService = new ThreadPoolExecutor(
      processors,
      processors,
      1L,
      TimeUnit.MINUTES,
      new LinkedBlockingDeque<>(),
      new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
          return new Thread(runnable);
        }
      }
    );
  }

  /**
   * The holder defers building the singleton until getInstance first runs, and JVM class
   * initialization yields exactly one instance across threads.
   */
  private static class ThreadModelHolder{
    private static final ThreadModel INSTANCE = new ThreadModel();
  }
  public static ThreadModel getInstance(){
    return ThreadModelHolder.INSTANCE;
  }

  public void execute(Runnable runnable){
    this.executorService.execute(runnable);
  }

}
