package companion;

public final class InstanceCompanion {
}
