/*
 * Tagged Runnable whose run calls the wrapped runnable directly on the current thread.
 */
package jobs;

public record Job(String tag, boolean isSynchronous, Runnable runnable) implements Runnable {
    @Override
    public void run() {
        runnable.run();
    }
}
