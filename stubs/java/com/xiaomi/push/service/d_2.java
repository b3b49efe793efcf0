// Stand-in for Xiaomi MiPush (com.xiaomi.push.service, not served here): the push service's JobService
// that keeps the service alive; no push connection is made here, so a started job simply finishes.
package com.xiaomi.push.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class d_2 extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
