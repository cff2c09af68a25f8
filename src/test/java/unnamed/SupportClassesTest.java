/*
 * Checks several small helpers with JUnit: an exception's message rule, a flow buffering helper, a
 * suspending task, dependency sorting of components, a fold filter, the numbered operations of a
 * message's dynamicMethod, an array-backed sorted map and a UTF-8 string codec. Tests that need
 * coroutines go through block, which runs a suspending lambda to completion on the calling thread.
 * Each test builds its own inputs, so the tests share no state.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.window.sidecar.SidecarDisplayFeature;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import org.junit.Test;

public class SupportClassesTest {
    /**
     * Adapts a Java Function2 to runBlocking's block with an empty context, so the test thread
     * waits until the body returns a value or its coroutine completes. The scope is passed on
     * unchanged and the continuation is only cast.
     */
    static Object block(Function2<Object, Continuation, Object> body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> body.invoke(scope, (Continuation) c));
    }

    @Test
    public void blankDetailIsRefused() throws Exception {
        assertEquals("lost", new BlankDetailException("lost").getMessage());
        // The empty string and null must both be refused with the same message, while a non-empty
        // detail is kept as the message.
        for (String blank : new String[]{"", null}) {
            assertEquals("Detail message must not be empty", assertThrows(IllegalArgumentException.class, () -> new BlankDetailException(blank)).getMessage());
        }
    }

    @Test
    public void flowBufferKeepsOrderConflatesFusesAndRefusesBadSize() throws Exception {
        // A capacity of 4 holds all three elements, so collection must give them in the order they
        // were emitted.
        Flow buffered = ChannelUtils.withBuffer(FlowKt.flowOf(new Object[]{1, 2, 3}), 4);
        assertEquals(List.of(1, 2, 3), block((s, c) -> FlowKt.toList(buffered, new ArrayList<>(), c)));
        // Asking an already buffered flow for -1 must give a single ChannelFlow with capacity 0
        // and DROP_OLDEST, not a buffer stacked on a buffer.
        ChannelFlow conflated = (ChannelFlow) ChannelUtils.withBuffer(buffered, -1);
        assertEquals(0, conflated.capacity);
        assertEquals(BufferOverflow.DROP_OLDEST, conflated.onBufferOverflow);
        // Conflation may drop earlier values, so only the last collected element is checked, and
        // the newest value, 3, must survive.
        List collected = (List) block((s, c) -> FlowKt.toList(conflated, new ArrayList<>(), c));
        assertEquals(3, collected.get(collected.size() - 1));
        // -5 is neither non-negative nor one of the special negative sizes, so it is refused and
        // the message quotes it.
        assertEquals("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was -5",
                assertThrows(IllegalArgumentException.class, () -> ChannelUtils.withBuffer(buffered, -5)).getMessage());
    }

    @Test
    public void suspendedTaskResumesWithItsState() throws Exception {
        // The task must resume with the state it had before suspending: "abc" gives "abc:3", the
        // input joined with its length.
        assertEquals("abc:3", block((s, c) -> new SuspendingTask().execute("abc", c)));
    }

    @Test
    public void componentsSortOrReportDuplicatesAndCycles() {
        QualifiedType a = new QualifiedType("A"), b = new QualifiedType("B");
        ComponentSpec needsB = new ComponentSpec(Set.of(a), 0, Set.of(new DependencySpec(b, 0, 1)));
        ComponentSpec providesB = new ComponentSpec(Set.of(b), 0, Set.of());
        // needsB provides A and depends on B, and providesB supplies B, so the pair has a valid
        // order and sorting must not throw.
        DependencyResolver.topologicalSort(new ArrayList<>(List.of(needsB, providesB)));
        // A back-dependency on A whose first number is 1 must not be reported as a cycle, even
        // though A and B depend on each other.
        DependencyResolver.topologicalSort(new ArrayList<>(List.of(needsB, new ComponentSpec(Set.of(b), 0, Set.of(new DependencySpec(a, 1, 1))))));
        // Two providers of B, each built with 1, are accepted. The next call shows that two
        // providers built with 0 are refused.
        DependencyResolver.topologicalSort(new ArrayList<>(List.of(new ComponentSpec(Set.of(b), 1, Set.of()), new ComponentSpec(Set.of(b), 1, Set.of()))));
        assertEquals("Multiple components provide B.", assertThrows(IllegalArgumentException.class,
                () -> DependencyResolver.topologicalSort(new ArrayList<>(List.of(providesB, new ComponentSpec(Set.of(b), 0, Set.of()))))).getMessage());
        // With both dependencies built with 0, A and B form a cycle, and the exception message
        // must name both components.
        String cycle = assertThrows(DependencyCycleException.class, () -> DependencyResolver.topologicalSort(
                new ArrayList<>(List.of(needsB, new ComponentSpec(Set.of(b), 0, Set.of(new DependencySpec(a, 0, 1))))))).getMessage();
        assertTrue(cycle, cycle.contains("Component[A]") && cycle.contains("Component[B]"));
    }

    @Test
    public void foldFilterKeepsFoldsAndHinges() {
        SidecarDisplayFeature feature = new SidecarDisplayFeature();
        // Types 0 to 3 are tried, and only 1 and 2 may pass the filter.
        for (int type = 0; type < 4; type++) {
            feature.setType(type);
            assertEquals(type == 1 || type == 2, FoldFeatureFilter.INSTANCE.invoke(feature));
        }
    }

    @Test
    public void configMessageAnswersItsOperations() {
        ProtoConfigMessage message = new ProtoConfigMessage();
        // Operation 6 must return the instance registered for ProtoConfigMessage in
        // DEFAULT_INSTANCES. Operation 1 returns the byte 1, and 3 returns a SchemaDescriptor
        // holding that same default. Operation 4 returns a different object, and 5 returns a
        // TaggedBuilder around a new ProtoConfigMessage.
        Object defaultInstance = message.dynamicMethod(6, null);
        assertSame(defaultInstance, LiteMessage.DEFAULT_INSTANCES.get(ProtoConfigMessage.class));
        assertEquals((byte) 1, message.dynamicMethod(1, null));
        assertSame(defaultInstance, ((SchemaDescriptor) message.dynamicMethod(3, null)).defaultInstance);
        assertNotSame(defaultInstance, message.dynamicMethod(4, null));
        TaggedBuilder builder = (TaggedBuilder) message.dynamicMethod(5, null);
        assertTrue(builder.instance instanceof ProtoConfigMessage && builder.instance != defaultInstance);
    }

    @Test
    public void sortedMapOverflowsPastSixteenKeysAndKeepsOrder() {
        SortedArrayMap map = SortedArrayMap.create();
        TreeMap expected = new TreeMap();
        // Keys go in descending order, 20 down to 1, so each put comes before every stored key and
        // the map must keep them sorted.
        for (int key = 20; key > 0; key--) {
            map.put(key, "v" + key);
            expected.put(key, "v" + key);
        }
        // Twenty keys fill the array part to its limit of 16 and leave 4 in overflow.
        assertEquals(16, map.smallEntries.size());
        assertEquals(4, map.overflow.size());
        // Equality and hashCode are checked against a TreeMap, so the map must keep Map's contract
        // for both.
        assertEquals(expected, map);
        assertEquals(expected.hashCode(), map.hashCode());
        assertEquals("v19", map.get(19));
        // After the removal 19 keys remain, and the array part must still be full at 16, which
        // leaves 3 in overflow.
        assertEquals("v3", map.remove(3));
        assertEquals(16, map.smallEntries.size());
        assertTrue(map.containsKey(20) && !map.containsKey(3));
        expected.remove(3);
        // Entry iteration must give ascending key order across both parts.
        assertEquals(new ArrayList<>(expected.entrySet()), new ArrayList<>(map.entrySet()));
        // Removing through the iterator must work on entries in either part. Here every even key
        // is dropped.
        for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
            if ((Integer) ((Map.Entry) it.next()).getKey() % 2 == 0) it.remove();
        }
        expected.keySet().removeIf(key -> (Integer) key % 2 == 0);
        assertEquals(expected, map);
        map.clear();
        assertEquals(0, map.size());
    }

    @Test
    public void stringCodecRoundTripsUtf8() {
        // The string has multi-byte characters. The test flips the buffer before decoding, so
        // encode is expected to leave the position after the written bytes.
        ByteBuffer encoded = StringCodec.INSTANCE.encode("héllo ✓");
        encoded.flip();
        assertEquals("héllo ✓", StringCodec.INSTANCE.decode(encoded));
        // Decode also accepts a buffer wrapped around plain UTF-8 bytes, with no flip needed.
        assertEquals("ok", StringCodec.INSTANCE.decode(ByteBuffer.wrap("ok".getBytes(StringCodec.UTF8))));
        // Null maps to null in both directions.
        assertNull(StringCodec.INSTANCE.encode(null));
        assertNull(StringCodec.INSTANCE.decode(null));
    }
}
