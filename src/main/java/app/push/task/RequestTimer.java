/*
 * Holds one process-wide TimerRegistry, built once when the class loads; its handler runs on a
 * dedicated, already started HandlerThread, and its task map is a ConcurrentHashMap for use from
 * several threads.
 */
package app.push.task;

import android.os.HandlerThread;

import java.util.concurrent.ConcurrentHashMap;

import app.imagepicker.MultiHandler;
import timer.TimerRegistry;

/**
 * 请求定时任务
 */
public abstract class RequestTimer {

    public static final TimerRegistry timer;

    static {
        TimerRegistry registry = new TimerRegistry(3);
        registry.tasks = new ConcurrentHashMap<>();
        HandlerThread thread = new HandlerThread("request_timer_task\u2014\u2014thread");
        thread.start();
        registry.handler = new MultiHandler(registry, thread.getLooper(), 6);
        timer = registry;
    }
}
