package com.lanritec.mobile.utils.concurrency;

import android.os.AsyncTask;

/**
 * An AsyncTask that runs on the thread pool, beside other tasks, instead of one after another.
 */
public abstract class ParallelAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> executeParallel(Params... params) {
        // Plain execute() uses the serial executor, where one long task holds up every other
        // AsyncTask in the process.
        return executeOnExecutor(THREAD_POOL_EXECUTOR, params);
    }
}
