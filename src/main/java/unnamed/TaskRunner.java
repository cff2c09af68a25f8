package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public TaskRunner(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public TaskRunner(PrimaryRouter router, Envelope envelope, Completer completer) {
        this.mode = 6;
        this.first = router;
        this.second = envelope;
        this.third = completer;
    }

    public TaskRunner(EventScheduler scheduler, TransportTarget target, ResultTransform transform, TransportEvent event) {
        this.mode = 4;
        this.first = scheduler;
        this.second = target;
        this.third = event;
    }

    public TaskRunner(ResultSink sink, ResultConverter converter, RawResult raw, Object payload, int mode) {
        this.mode = mode;
        this.first = sink;
        this.second = raw;
        this.third = payload;
    }

    public TaskRunner(SecondaryRouter router, Envelope envelope, Completer completer) {
        this.mode = 7;
        this.first = router;
        this.second = envelope;
        this.third = completer;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Throwable error = (Throwable) this.first;
                ResultHolder holder = (ResultHolder) this.second;
                List list = (List) this.third;
                if (error != null) {
                    holder.listener.onError(error);
                } else {
                    holder.listener.onSuccess(list);
                }
                return;
            }
            case 1: {
                ((ResultSink) this.first).sendPrimary(ResultConverter.convert((RawResult) this.second), (PrimaryPayload) this.third);
                return;
            }
            case 2: {
                ((ResultSink) this.first).sendSecondary(ResultConverter.convert((RawResult) this.second), (SecondaryPayload) this.third);
                return;
            }
            case 3: {
                ArrayList entries = (ArrayList) this.first;
                EntryEvent event = (EntryEvent) this.second;
                String key = (String) this.third;
                try {
                    Object found = null;
                    int size = entries.size();
                    int index = 0;
                    while (index < size) {
                        Object candidate = entries.get(index);
                        index++;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((NamedEntry) candidate).getKey(), key)) {
                            found = candidate;
                            break;
                        }
                    }
                    NamedEntry entry = (NamedEntry) found;
                    if (entry != null) {
                        EntryHandler handler = entry.getHandler();
                        if (handler != null) {
                            handler.onEvent(event);
                        }
                    }
                } catch (IllegalArgumentException illegalArgumentException) {
                }
                return;
            }
            case 4: {
                EventScheduler scheduler = (EventScheduler) this.first;
                TransportTarget target = (TransportTarget) this.second;
                String backendName = target.backendName;
                TransportEvent event = (TransportEvent) this.third;
                Logger logger = EventScheduler.LOGGER;
                try {
                    TransportBackend backend = scheduler.backendRegistry.get(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                    } else {
                        TransportEvent decorated = ((TransportBackendImpl) backend).decorate(event);
                        scheduler.eventStore.runGuarded(new PersistEventTask(scheduler, target, decorated, 0));
                    }
                } catch (Exception exception) {
                    logger.warning("Error scheduling event " + exception.getMessage());
                }
                return;
            }
            case 5: {
                PrimaryRouter router = (PrimaryRouter) this.first;
                Runnable onEnabled = (Runnable) this.second;
                Runnable onDisabled = (Runnable) this.third;
                if (router.enabled) {
                    onEnabled.run();
                } else {
                    onDisabled.run();
                }
                return;
            }
            case 6: {
                PrimaryRouter router = (PrimaryRouter) this.first;
                Envelope envelope = (Envelope) this.second;
                Completer completer = (Completer) this.third;
                try {
                    router.handler.handle(envelope);
                    completer.complete(null);
                } catch (RuntimeException runtimeException) {
                    completer.completeExceptionally(runtimeException);
                }
                return;
            }
            case 7: {
                SecondaryRouter router = (SecondaryRouter) this.first;
                Envelope envelope = (Envelope) this.second;
                Completer completer = (Completer) this.third;
                try {
                    router.handler.handle(envelope);
                    completer.complete(null);
                } catch (RuntimeException runtimeException) {
                    completer.completeExceptionally(runtimeException);
                }
                return;
            }
            case 8: {
                SecondaryRouter router = (SecondaryRouter) this.first;
                Runnable onEnabled = (Runnable) this.second;
                Runnable onDisabled = (Runnable) this.third;
                if (router.enabled) {
                    onEnabled.run();
                } else {
                    onDisabled.run();
                }
                return;
            }
            case 9: {
                EmojiLoaderConfig config = (EmojiLoaderConfig) this.first;
                LoadCallback callback = (LoadCallback) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    FontRequestConfig fontConfig = FontRequestFactory.create(config.context);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontLoader loader = fontConfig.loader;
                    synchronized (loader.lock) {
                        loader.executor = executor;
                    }
                    fontConfig.loader.load(new LoadCallbackWrapper(callback, executor));
                } catch (Throwable throwable) {
                    callback.onFailed(throwable);
                    executor.shutdown();
                }
                return;
            }
            case 10: {
                FirebaseMessagingService service = (FirebaseMessagingService) this.first;
                Intent intent = (Intent) this.second;
                TaskSource source = (TaskSource) this.third;
                try {
                    service.b(intent);
                } finally {
                    source.setResult(null);
                }
                return;
            }
            case 11: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.first;
                TaskSource source = (TaskSource) this.second;
                StringHolder holder = (StringHolder) this.third;
                try {
                    RpcClient rpc = messaging.d;
                    boolean available = rpc.isAvailable();
                    PendingTask task;
                    if (available && rpc.availability.getVersion() >= 261200000) {
                        ExecutorService executorService = ExecutorFactory.create();
                        task = ((ProxyClientImpl) rpc.proxy).start()
                                .chain(executorService, new RpcContinuation(rpc, executorService, 1))
                                .chain(executorService, new RpcResultContinuation(rpc, 1));
                    } else {
                        Messenger messenger = rpc.messenger;
                        Bundle bundle = new Bundle();
                        bundle.putString("delete", "1");
                        task = messenger.send(AppMetadata.resolveId(messenger.app), bundle, available)
                                .transform(new DirectExecutor(), new ResultTransform(1, messenger));
                    }
                    TaskAwait.await(task);
                    FirebaseMessaging.e(messaging.b).remove(messaging.f(), AppMetadata.resolveId(messaging.a));
                    source.setResult(null);
                    messaging.i((String) holder.value, true);
                } catch (Exception exception) {
                    source.setException(exception);
                }
                return;
            }
            case 12: {
                Context context = (Context) this.first;
                CorePluginState state = (CorePluginState) this.second;
                TaskSource source = (TaskSource) this.third;
                try {
                    if (context == null) {
                        throw new IllegalStateException("FlutterFirebaseCorePlugin is not attached to an engine");
                    }
                    if (!state.initialized) {
                        state.initialized = true;
                    } else {
                        TaskAwait.await(FlutterFirebasePluginRegistry.didReinitializeFirebaseCore());
                    }
                    ArrayList<AppInstance> apps;
                    synchronized (AppInstance.LOCK) {
                        apps = new ArrayList<>(AppInstance.INSTANCES.values());
                    }
                    ArrayList results = new ArrayList<>(apps.size());
                    for (AppInstance app : apps) {
                        TaskSource appSource = new TaskSource();
                        FlutterFirebasePlugin.cachedThreadPool.execute(new InitializeAppTask(app, appSource, state));
                        results.add(TaskAwait.await(appSource.task));
                    }
                    source.setResult(results);
                } catch (Exception exception) {
                    source.setException(exception);
                }
                return;
            }
            case 13: {
                PushMessage message = (PushMessage) this.first;
                Context context = (Context) this.second;
                BroadcastReceiver.PendingResult result = (BroadcastReceiver.PendingResult) this.third;
                try {
                    if (message.getContent() != null) {
                        TaggedHolder shared = TaggedHolder.shared;
                        if (shared == null) {
                            shared = new TaggedHolder(14, false);
                            TaggedHolder.shared = shared;
                        }
                        shared.post(message);
                    }
                    if (!AppState.isForeground(context)) {
                        BackgroundAction action = BackgroundPolicy.decide(context);
                        if (action == BackgroundAction.SKIP_AND_CLEAR) {
                            Context applicationContext = context.getApplicationContext();
                            (applicationContext == null ? context : applicationContext)
                                    .getSharedPreferences("io.flutter.firebase.messaging.callback", 0)
                                    .edit().remove("callback_handle").remove("user_callback_handle").apply();
                            Log.d("FLTFireMsgReceiver", "A background message was ignored because firebase_messaging_background_handler_enabled is false.");
                        } else if (action == BackgroundAction.SKIP) {
                            Log.d("FLTFireMsgReceiver", "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.");
                        }
                        if (action == BackgroundAction.START) {
                            Intent intent = new Intent(context, FlutterFirebaseMessagingBackgroundService.class);
                            Parcel parcel = Parcel.obtain();
                            message.writeToParcel(parcel, 0);
                            intent.putExtra("notification", parcel.marshall());
                            BaseBundle bundle = message.data;
                            String priority = bundle.getString("google.original_priority");
                            if (priority == null) {
                                priority = bundle.getString("google.priority");
                            }
                            boolean highPriority = "high".equals(priority);
                            FlutterFirebaseMessagingBackgroundService.d(context, intent, highPriority);
                        }
                    } else {
                        MainDispatcher dispatcher = MainDispatcher.get();
                        dispatcher.executor.execute(new TaggedRunnable(24, dispatcher, message));
                    }
                } catch (Throwable throwable) {
                    if (result != null) {
                        result.finish();
                    }
                    throw throwable;
                }
                if (result != null) {
                    result.finish();
                }
                return;
            }
            default:
                ((EntryProcessor) this.first).process((ProcessContext) this.second, (Map.Entry) this.third);
                return;
        }
    }
}
