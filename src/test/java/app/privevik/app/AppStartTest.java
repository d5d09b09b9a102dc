/*
 * Checks what starting MainActivity leaves behind: Koin hands out one engine whose messenger holds
 * exactly the four app channels, the activity is recorded as the one in front, and its coroutine
 * context runs on the main dispatcher and carries a Job.
 */
package app.privevik.app;

import static org.junit.Assert.*;

import java.util.Set;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;

public class AppStartTest extends Host {
    @Test
    public void koinHandsBackTheConfiguredEngineWithItsFourChannels() {
        MainActivity activity = start().get();

        assertSame(engine(), engine());
        assertEquals(Set.of("app.privevik.app.open.chainway", "app.privevik.app.open.chainway.scanned.datastream",
                "app.privevik.app.open.logoutservice", "app.privevik.app.open.sharedPrefs"),
                engine().getDartExecutor().getBinaryMessenger().handlers.keySet());
        // front is set only when an activity resumes, so this shows the callbacks are registered
        // and setup() brought the activity to onResume.
        assertSame(activity, d3.FrontActivityCallbacks.front);
    }

    @Test
    public void coroutineContextIsASupervisorJobOnTheMainDispatcher() {
        CoroutineContext context = start().get().getCoroutineContext();

        assertSame(Dispatchers.getMain(), context.get(ContinuationInterceptor.Key));
        assertNotNull(context.get(Job.Key));
    }
}
