package app.session;

/**
 * The state a session holder keeps; no caller reads anything from it.
 */
public class SessionState {
}
