/*
 * Runnable that hands its message to the dispatcher's receiver when it runs.
 */
package unnamed;

public final class TaggedRunnable implements Runnable {
    public final MainDispatcher dispatcher;
    public final Object message;

    public TaggedRunnable(int tag, MainDispatcher dispatcher, Object message) {
        this.dispatcher = dispatcher;
        this.message = message;
    }

    @Override
    public void run() {
        // When no receiver is set, the message is dropped without error.
        if (dispatcher.receiver != null) dispatcher.receiver.accept(message);
    }
}
