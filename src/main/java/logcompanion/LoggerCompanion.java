package logcompanion;

public final class LoggerCompanion {
}
