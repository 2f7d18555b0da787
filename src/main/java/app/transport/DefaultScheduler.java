/*
 * Scheduler that hands each incoming event off to an Executor. A call to a wraps this scheduler,
 * the context, the callback and the event in a ScheduleTask, queues it and returns without
 * waiting. The backend registry, event store, synchronization guard and work scheduler are kept as
 * fields on this instance, which the task receives.
 */
package app.transport;

import androidx.media3.extractor.mp3.d;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.i_2;
import com.google.android.datatransport.runtime.k_2;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.v_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DefaultScheduler implements Scheduler {
    /**
     * Named after the v_2 class, so its messages log under that name rather than
     * DefaultScheduler's.
     */
    public static final Logger LOGGER = Logger.getLogger(v_2.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;
    public final WorkScheduler workScheduler;


    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }


    @Override
    public final void a(k_2 context, i_2 event, d callback) {
        // The argument order differs from the method signature: the callback goes before the event
        // in the ScheduleTask constructor.
        ScheduleTask task = new ScheduleTask(this, context, callback, event);
        executor.execute(task);
    }
}
