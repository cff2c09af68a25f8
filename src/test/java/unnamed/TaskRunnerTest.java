/*
 * Runs TaskRunner through its constructors, each of which picks a job from its arguments, often
 * with a trailing integer, and then checks that each job reached the right collaborator.
 * Listeners, sinks, log handlers and lambdas all record into got, and the assertions compare its
 * contents in the order of the runs. got is an instance field, and JUnit 4 creates a new instance
 * for each test method, so every test starts with an empty list.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import org.junit.Test;

public class TaskRunnerTest {
    final List<Object> got = new ArrayList<>();

    @Test
    public void resultOrErrorReachesListener() {
        ResultHolder holder = new ResultHolder(new ResultHolder.Listener() {
            public void onError(Throwable error) {
                got.add(error);
            }

            public void onSuccess(List results) {
                got.add(results);
            }
        });
        RuntimeException error = new RuntimeException();
        // A non-null error must reach onError, and a null error must pass the results to
        // onSuccess, in that order.
        new TaskRunner(error, holder, List.of(1), 0).run();
        new TaskRunner(null, holder, List.of(1), 0).run();
        assertEquals(List.of(error, List.of(1)), got);
    }

    @Test
    public void convertedResultsReachSink() {
        ResultSink sink = new ResultSink() {
            public void sendPrimary(Map result, PrimaryPayload payload) {
                got.add(List.of(result, payload));
            }

            public void sendSecondary(Map result, SecondaryPayload payload) {
                got.add(List.of(result, payload));
            }
        };
        PrimaryPayload primary = new PrimaryPayload();
        SecondaryPayload secondary = new SecondaryPayload();
        // Code 1 must reach sendPrimary and code 2 sendSecondary. In both cases the converter
        // turns the raw result into a map of code and message.
        new TaskRunner(sink, new ResultConverter(), new RawResult(7, "done"), primary, 1).run();
        new TaskRunner(sink, new ResultConverter(), new RawResult(8, "late"), secondary, 2).run();
        assertEquals(List.of(List.of(Map.of("code", 7, "message", "done"), primary), List.of(Map.of("code", 8, "message", "late"), secondary)), got);
    }

    @Test
    public void eventGoesToEntryWithMatchingKeyOnly() {
        EntryEvent event = new EntryEvent();
        ArrayList entries = new ArrayList<>(List.of(new NamedEntry("a", e -> got.add("a")), new NamedEntry("b", e -> got.add(e))));
        // Code 3 delivers the event to the entry named "b" only. The name "c" matches no entry, so
        // nothing is recorded and nothing is thrown.
        new TaskRunner(entries, event, "b", 3).run();
        new TaskRunner(entries, event, "c", 3).run();
        assertEquals(List.of(event), got);
    }

    @Test
    public void eventForRegisteredBackendIsStoredDecoratedAndUnknownOnlyLogs() {
        EventScheduler scheduler = new EventScheduler();
        scheduler.backendRegistry.put("cct", new TransportBackendImpl("cct"));
        // The event goes in with a null backend name and must be stored with the registered name
        // "cct" filled in.
        new TaskRunner(scheduler, new TransportTarget("cct"), null, new TransportEvent("ping", null)).run();
        assertEquals(List.of(new TransportEvent("ping", "cct")), scheduler.eventStore.events);
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                got.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // LOGGER is static, so the handler is removed right after the run to keep it from seeing
        // log output from other tests.
        EventScheduler.LOGGER.addHandler(handler);
        // For an unregistered backend the only effect is one log message, and the store still
        // holds just the first event.
        new TaskRunner(scheduler, new TransportTarget("none"), null, new TransportEvent("pong", null)).run();
        EventScheduler.LOGGER.removeHandler(handler);
        assertEquals(List.of("Transport backend 'none' is not registered"), got);
        assertEquals(1, scheduler.eventStore.events.size());
    }

    @Test
    public void routersFollowTheirState() {
        // Code 5 with PrimaryRouter set to true runs the first runnable, and code 8 with
        // SecondaryRouter set to false runs the second.
        new TaskRunner(new PrimaryRouter(true, null), (Runnable) () -> got.add("on"), (Runnable) () -> got.add("off"), 5).run();
        new TaskRunner(new SecondaryRouter(false, null), (Runnable) () -> got.add("on"), (Runnable) () -> got.add("off"), 8).run();
        assertEquals(List.of("on", "off"), got);
    }

    @Test
    public void routersHandEnvelopeAndCompleteOrFail() throws Exception {
        Envelope envelope = new Envelope();
        Completer done = new Completer();
        // When the handler accepts the envelope, the Completer finishes with null. When the
        // handler throws, get throws an ExecutionException whose cause is that same exception.
        new TaskRunner(new PrimaryRouter(true, got::add), envelope, done).run();
        assertNull(done.get());
        assertEquals(List.of(envelope), got);
        IllegalStateException failure = new IllegalStateException("refused");
        Completer failed = new Completer();
        new TaskRunner(new SecondaryRouter(true, e -> {
            throw failure;
        }), envelope, failed).run();
        assertSame(failure, assertThrows(ExecutionException.class, failed::get).getCause());
    }

    @Test
    public void processorGetsEntry() {
        ProcessContext context = new ProcessContext();
        Map.Entry entry = new AbstractMap.SimpleEntry<>("k", "v");
        // Code 99 passes the context and the entry to the processor in that order.
        new TaskRunner((EntryProcessor) (c, e) -> got.add(List.of(c, e)), context, entry, 99).run();
        assertEquals(List.of(List.of(context, entry)), got);
    }
}
