package report;

/**
 * Severity of a reported payload.
 */
public enum LogLevel2 {
    INFO, ERROR
}
