/*
 * Turns page actions and error messages into JSONObject payloads and hands them to EventReporter.
 * Action payloads carry the app version name, page, action name and any extra params. Error
 * payloads carry only the message and are reported at ERROR level.
 */
package analytics;

import android.content.Context;
import android.text.TextUtils;

import ai.filter.AppUtils;

import app.filter5.AppSettings;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import report.EventReporter;
import report.LogLevel2;

import tracking.ActionLogger;

public class JsonEventLogger implements ActionLogger {
    public JsonEventLogger() {
    }

    @Override
    public void logActionWithParams(String page, String action, HashMap<String, String> params) {
        JSONObject payload = new JSONObject();
        try {
            Context context = AppSettings.getInstance().getContext();
            payload.put("action_version", AppUtils.getVersionName(context));
            payload.put("action_page", page);
            payload.put("action_name", action);
            // Params are copied after the base fields, so a param named action_page or action_name
            // replaces that field. A null or empty map adds nothing.
            if (params != null && !params.isEmpty()) {
                for (String key : params.keySet()) {
                    String value = params.get(key);
                    payload.put(key, value);
                }
            }
        } catch (JSONException e) {
            // A JSONException is only printed, and the payload built so far is still reported
            // below.
            e.printStackTrace();
        }
        EventReporter.reportAction(payload);
    }

    @Override
    public void logAction(String page, String action) {
        JSONObject payload = new JSONObject();
        try {
            Context context = AppSettings.getInstance().getContext();
            payload.put("action_version", AppUtils.getVersionName(context));
            payload.put("action_page", page);
            payload.put("action_name", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.reportAction(payload);
    }

    @Override
    public void logError(String message) {
        // Null or empty messages are dropped without reporting.
        if (!TextUtils.isEmpty(message)) {
            JSONObject payload = new JSONObject();
            try {
                payload.put("error_message", message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventReporter.report(LogLevel2.ERROR, payload);
        }
    }
}
