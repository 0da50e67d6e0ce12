package app.core;

/**
 * What the app session is told back by the services bound to it; it declares no calls of its own.
 */
public interface ServiceCallback {
}
