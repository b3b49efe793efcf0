// Stand-in for Xiaomi MiPush (com.xiaomi.push.service, not served here): a job of the push client's
// command worker: runs the worker on one command message (mode 2 = handle the received intent). wait
// tells whether the caller waits for it; here the job always runs where it is executed.
package com.xiaomi.push.service;

import model.CommandMessage;
import pushcommand.CommandWorker;

public final class i0_2 implements Runnable {

    private final CommandWorker worker;
    private final CommandMessage message;
    private final int mode;
    private final boolean wait;

    public i0_2(CommandWorker worker, CommandMessage message, int mode, boolean wait) {
        this.worker = worker;
        this.message = message;
        this.mode = mode;
        this.wait = wait;
    }

    @Override
    public void run() {
        if (worker != null && mode == 2) {
            worker.process(message);
        }
    }
}
