/*
 * Wraps one analytics event in a coroutine body that passes it to every non-null Analytics in the
 * service's analyticsList. create copies the service and event into a new job bound to the given
 * continuation, invoke builds that copy and runs its body, and execute runs this instance's body
 * directly. The body reads analyticsList when it runs, so trackers added or removed after the job
 * is built still count.
 */
package analytics.service;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import kotlinx.coroutines.CoroutineScope;

import module.common.service.Analytics;

import sd.y_2;

public final class AnalyticsEventDispatchJob extends yd.g_2 implements Function2 {
    public final AnalyticsService analyticsService;
    public final Analytics.Event event;

    public AnalyticsEventDispatchJob(AnalyticsService analyticsService, Analytics.Event event, Continuation continuation) {
        super(2, continuation);
        this.analyticsService = analyticsService;
        this.event = event;
    }

    /** The job as AnalyticsService.track starts it: [event] for [analyticsService], run by execute. */
    public AnalyticsEventDispatchJob(Analytics.Event event, AnalyticsService analyticsService) {
        this(analyticsService, event, null);
    }

    /** Runs the body once, in the caller's coroutine. */
    public final Object execute() {
        return invokeSuspend(y_2.a);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnalyticsEventDispatchJob(this.analyticsService, this.event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AnalyticsEventDispatchJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xd.a_2 coroutineSuspended = xd.a_2.COROUTINE_SUSPENDED;
        x_2.i(obj);
        // The list is cast to ArrayList, so any other list type fails here with
        // ClassCastException. Trackers get the same event in list order, and an exception thrown
        // by one track call stops the loop before the rest.
        for (Analytics analytics : (ArrayList<Analytics>) this.analyticsService.analyticsList) {
            // The list holds a null place, which is skipped (as ProductUpdateCollector skips it).
            if (analytics != null) {
                analytics.track(this.event);
            }
        }
        return y_2.a;
    }
}
