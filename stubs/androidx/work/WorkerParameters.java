/*
 * Holds only input data, unlike WorkManager's WorkerParameters.
 */
package androidx.work;

/** Stand-in for androidx.work's WorkerParameters. */
public final class WorkerParameters {
    private final Data inputData;
    public WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }
    public Data getInputData() {
        return inputData;
    }
}
