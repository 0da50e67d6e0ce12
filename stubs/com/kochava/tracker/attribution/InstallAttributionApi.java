/* Stand-in for the Kochava tracker's install attribution result (no registry serves the Kochava SDK): never attributed. */
package com.kochava.tracker.attribution;

import org.json.JSONObject;

public interface InstallAttributionApi {
    JSONObject toJson();
}
