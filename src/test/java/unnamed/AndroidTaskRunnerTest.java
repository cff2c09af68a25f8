/*
 * Robolectric tests that run TaskRunner jobs, each selected by its own integer tag, covering emoji
 * font loading, handling a messaging intent, token deletion, core initialisation and push receipt.
 * Each test builds its inputs, calls run directly, and then checks a TaskSource, a callback
 * future, static queues or shared preferences. Later steps within a test depend on the state left
 * by earlier steps, so their order matters.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.PlayServices;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import device.EmojiFontProvider;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AndroidTaskRunnerTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Sink for plugin and dispatcher callbacks; JUnit makes a new test instance per test, so each
     * test starts with an empty list.
     */
    final List<Object> got = new ArrayList<>();

    /**
     * Runs the emoji job on a one-thread pool and returns the font buffer or the error, since both
     * callbacks complete the same future.
     */
    Object loadEmoji() throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        new TaskRunner(new EmojiLoaderConfig(app), new LoadCallback() {
            public void onLoaded(ByteBuffer font) {
                result.complete(font);
            }

            public void onFailed(Throwable error) {
                result.complete(error);
            }
        }, executor, 9).run();
        // Passing requires the pool to be shut down and finished within five seconds; result.get
        // then returns what the callback supplied.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        return result.get();
    }

    @Test
    public void emojiFontLoadsFromDeviceProviderOrFails() throws Exception {
        // With no system provider registered, loading fails with this message.
        assertEquals("EmojiCompat font provider not available on this device.", ((Throwable) loadEmoji()).getMessage());
        // A font file, a content provider and a system-flagged resolve entry for the load intent
        // are set up, so the second load returns the file's two bytes.
        Files.write(new File(app.getFilesDir(), "emojicompat-emoji-font").toPath(), new byte[]{7, 8});
        Robolectric.setupContentProvider(EmojiFontProvider.class, "fonts.device");
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = "fonts.device";
        info.providerInfo.applicationInfo = new ApplicationInfo();
        // The system flag is needed, because FontRequestFactory skips providers that are not
        // system apps.
        info.providerInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
        assertEquals(ByteBuffer.wrap(new byte[]{7, 8}), loadEmoji());
    }

    @Test
    public void messagingIntentIsHandledThenSourceHoldsNull() throws Exception {
        FirebaseMessagingService service = new FirebaseMessagingService();
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        TaskSource source = new TaskSource();
        new TaskRunner(service, intent, source, 10).run();
        assertEquals(List.of(intent), service.handled);
        assertTrue(source.task.future.isDone());
        assertNull(TaskAwait.await(source.task));
    }

    /**
     * Installs Play services with the given version code unless that code is 0, stores a token
     * under main|1234, runs the delete job, and returns the source's result or rethrows its
     * failure.
     */
    Object deleteToken(int playServicesVersion) throws Exception {
        if (playServicesVersion > 0) {
            PackageInfo gms = new PackageInfo();
            gms.packageName = "com.google.android.gms";
            gms.versionCode = playServicesVersion;
            shadowOf(app.getPackageManager()).installPackage(gms);
        }
        SharedPreferences tokens = app.getSharedPreferences("tokens", 0);
        tokens.edit().putString("main|1234", "token").commit();
        FirebaseMessaging messaging = new FirebaseMessaging(new AppInstance("main", "1234"), app);
        TaskSource source = new TaskSource();
        new TaskRunner(messaging, source, new StringHolder("token"), 11).run();
        // The stored token is removed and handed off only when Play services is present; with
        // version 0, both checks see no change.
        assertEquals(playServicesVersion == 0, tokens.contains("main|1234"));
        assertEquals(playServicesVersion == 0 ? List.of() : List.of("token"), messaging.handedOff);
        return TaskAwait.await(source.task);
    }

    @Test
    public void tokenDeletionGoesThroughProxyOrMessenger() throws Exception {
        // Version 261200000 sends a request carrying op 1 and sender 1234 as the last received
        // bundle.
        assertNull(deleteToken(261200000));
        Bundle request = PlayServices.received.get(PlayServices.received.size() - 1);
        assertEquals(1, request.getInt("op"));
        assertEquals("1234", request.getString("sender"));
        // One version lower sends a request marked delete=1 with the same sender.
        assertNull(deleteToken(261199999));
        request = PlayServices.received.get(PlayServices.received.size() - 1);
        assertEquals("1", request.getString("delete"));
        assertEquals("1234", request.getString("sender"));
    }

    @Test
    public void failedTokenDeletionReachesSource() {
        // With no Play services, the failure carries the same message that Messenger uses when
        // unavailable, and TaskAwait rethrows it as IOException.
        assertEquals("MISSING_INSTANCEID_SERVICE", assertThrows(IOException.class, () -> deleteToken(0)).getMessage());
    }

    @Test
    public void coreInitialiseDescribesEachAppAndAwaitsReinitialise() throws Exception {
        // Clears the static registry, so only the app created next is described.
        AppInstance.INSTANCES.clear();
        new AppInstance("main", "42");
        CorePluginState state = new CorePluginState();
        // The registered plugin records each reinitialisation in got.
        FlutterFirebasePluginRegistry.plugins.add(() -> got.add("reinitialised"));
        // Both runs share one state, and each returns a one-app description.
        for (int call = 0; call < 2; call++) {
            TaskSource source = new TaskSource();
            new TaskRunner(app, state, source, 12).run();
            assertEquals(List.of(Map.of("name", "main", "senderId", "42")), TaskAwait.await(source.task));
        }
        // Reinitialisation happened exactly once across the two runs.
        assertEquals(List.of("reinitialised"), got);
        TaskSource detached = new TaskSource();
        // A null application makes the task fail with an IllegalStateException carrying this
        // message.
        new TaskRunner(null, state, detached, 12).run();
        assertEquals("FlutterFirebaseCorePlugin is not attached to an engine", assertThrows(IllegalStateException.class, () -> TaskAwait.await(detached.task)).getMessage());
    }

    /**
     * Sets the app's single process to foreground or cached importance, runs the push job with a
     * fresh pending result, drains the main looper so that posted work runs, and returns the
     * shadow of the result.
     */
    ShadowBroadcastPendingResult receive(PushMessage message, boolean foreground) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(ActivityManager.class)).setProcesses(List.of(process));
        BroadcastReceiver.PendingResult result = new BroadcastReceiver.PendingResult(0, null, null, 0, false, false, null, 0, 0);
        new TaskRunner(message, app, result, 13).run();
        ShadowLooper.idleMainLooper();
        return Shadow.extract(result);
    }

    @Test
    public void pushMessageIsPostedThenHandedOnOrStartedOrSkipped() {
        Bundle data = new Bundle();
        data.putString("body", "hi");
        data.putString("google.original_priority", "high");
        PushMessage message = new PushMessage(data);
        // The dispatcher's receiver appends to got, so delivered messages can be checked.
        MainDispatcher.get().receiver = got::add;
        // In foreground, the broadcast finishes, the shared holder receives the message, and the
        // receiver sees it.
        assertTrue(receive(message, true).getFuture().isDone());
        assertSame(message, TaggedHolder.shared.target);
        assertEquals(List.of(message), got);
        SharedPreferences callbacks = app.getSharedPreferences("io.flutter.firebase.messaging.callback", 0);
        // In background with no stored callback handle, the broadcast finishes and nothing is
        // queued for the background service.
        assertTrue(receive(message, false).getFuture().isDone());
        assertTrue(FlutterFirebaseMessagingBackgroundService.queue.isEmpty());
        // Storing both callback handles makes the later background receipts queue intents.
        callbacks.edit().putLong("callback_handle", 5).putLong("user_callback_handle", 6).commit();
        PushMessage normal = new PushMessage(new Bundle());
        receive(normal, false);
        receive(message, false);
        Intent first = FlutterFirebaseMessagingBackgroundService.queue.getFirst();
        byte[] bytes = first.getByteArrayExtra("notification");
        // The bytes are unmarshalled into a fresh parcel and rewound before the bundle is read;
        // the first queued intent carries body hi.
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        assertEquals("hi", parcel.readBundle().getString("body"));
        // Each of the two background receipts queued one intent.
        assertEquals(2, FlutterFirebaseMessagingBackgroundService.queue.size());
        // With the handler disabled in metadata, the receipt finishes, both stored handles are
        // cleared, and got still holds only the foreground message.
        app.getApplicationInfo().metaData = new Bundle();
        app.getApplicationInfo().metaData.putBoolean("firebase_messaging_background_handler_enabled", false);
        assertTrue(receive(message, false).getFuture().isDone());
        assertFalse(callbacks.contains("callback_handle") || callbacks.contains("user_callback_handle"));
        assertEquals(List.of(message), got);
    }
}
