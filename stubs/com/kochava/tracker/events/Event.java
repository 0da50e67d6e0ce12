/*
 * Stand-in for the Kochava tracker's event builder (no registry serves the Kochava SDK): it gathers the event's
 * fields as JSON; send() drops the event, as attribution events go nowhere here.
 */
package com.kochava.tracker.events;

import org.json.JSONException;
import org.json.JSONObject;

public class Event {
    private final String eventName;
    private final JSONObject data = new JSONObject();

    private Event(String eventName) {
        this.eventName = eventName;
    }

    public static Event buildWithEventName(String eventName) {
        return new Event(eventName);
    }

    public static Event buildWithEventType(EventType eventType) {
        return new Event(eventType.name());
    }

    private Event put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            // a non-finite number: left out
        }
        return this;
    }

    public Event setContentId(String contentId) {
        return put("content_id", contentId);
    }

    public Event setContentType(String contentType) {
        return put("content_type", contentType);
    }

    public Event setCurrency(String currency) {
        return put("currency", currency);
    }

    public Event setCustomBoolValue(String key, boolean value) {
        return put(key, value);
    }

    public Event setCustomStringValue(String key, String value) {
        return put(key, value);
    }

    public Event setDate(String date) {
        return put("date", date);
    }

    public Event setName(String name) {
        return put("name", name);
    }

    public Event setPrice(double price) {
        return put("price", price);
    }

    public Event setSearchTerm(String searchTerm) {
        return put("search_term", searchTerm);
    }

    public Event setSuccess(String success) {
        return put("success", success);
    }

    public Event setUserId(String userId) {
        return put("user_id", userId);
    }

    public String getEventName() {
        return eventName;
    }

    public JSONObject getEventData() {
        return data;
    }

    /**
     * The body is empty in this stub, so the event goes nowhere; in the Kochava SDK, send hands
     * the built event to the started tracker, which queues it for upload.
     */
    public void send() {
    }
}
