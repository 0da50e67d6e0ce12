/* Stand-in for the Kochava tracker's log levels (no registry serves the Kochava SDK). */
package com.kochava.tracker.log;

public enum LogLevel {
    NONE, ERROR, WARN, INFO, DEBUG, TRACE
}
