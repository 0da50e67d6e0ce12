/* Stand-in for the Kochava tracker's standard event types (no registry serves the Kochava SDK). */
package com.kochava.tracker.events;

public enum EventType {
    ACHIEVEMENT, LEVEL_COMPLETE, SEARCH, START_TRIAL, SUBSCRIBE, VIEW
}
