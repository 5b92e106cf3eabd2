package com.ads.demo.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool helpers.
 */
public class ThreadUtil {
	// Number of cores
	private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

	// Number of thread pool core threads, at least 5.
	// 线程池核心线程数，保证不少于5个。
	private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
	private static ThreadPoolExecutor executor;

	static {
		// Core size equals max size, so the pool stays fixed: 8 cores give 8 threads, 2 cores give
		// 5. Once 128 tasks are queued and all threads are busy, the default policy rejects new
		// tasks with an exception.
		executor = new ThreadPoolExecutor(
				POOL_SIZE,
				POOL_SIZE,
				30, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>(128)
		);
	}

	/**
	 * 提交任务到线程池
	 */
	public static <T> Future<T> submit(Callable<T> runnable) {
		return executor.submit(runnable);
	}

	/**
	 * Thread pool.
	 *
	 * @param runnable task
	 */
	public static void execute(Runnable runnable) {
		executor.execute(runnable);
	}

	public static Handler mainHandler = new Handler(Looper.getMainLooper());

	// Hops through the pool first, then posts the task to the main thread.
	public static void postToMain(final Runnable runnable) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				mainHandler.post(runnable);
			}
		});
	}
}
