/*
 * Keeps one shared SessionState; getInstance always returns the instance created when the nested
 * StateHolder class loads, and setState replaces its state.
 */
package app.session;

public class SessionHolder {

    public SessionState state;

    public static final class StateHolder {
        public static final SessionHolder INSTANCE = new SessionHolder();
        public static SessionHolder getInstance() {
            return INSTANCE;
        }
    }

    public static SessionHolder getInstance() {
        return StateHolder.getInstance();
    }

    public SessionHolder() {}

    public void setState(SessionState state) {
        this.state = state;
    }
}
