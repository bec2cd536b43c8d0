package androidx.work;

/** Stand-in for androidx.work's ListenableWorker. */
public abstract class ListenableWorker {
    /**
     * Unlike androidx, this Result has no success(), failure() or retry() factories.
     */
    public abstract static class Result {
        public static final class Success extends Result {
        }
    }
}
