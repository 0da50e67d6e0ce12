package tracking;

import java.util.HashMap;

/**
 * Logs user actions (page, action name, parameters) and errors.
 */
public interface ActionLogger {
    void logActionWithParams(String page, String action, HashMap<String, String> params);

    void logAction(String page, String action);

    void logError(String message);
}
