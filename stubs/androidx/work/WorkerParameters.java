package androidx.work;

/** Stand-in for androidx.work's WorkerParameters: b is the input. */
public final class WorkerParameters {
    public final Data b;
    public WorkerParameters(Data input) {
        this.b = input;
    }
}
