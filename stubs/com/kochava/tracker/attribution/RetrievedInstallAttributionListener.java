/* Stand-in for the Kochava tracker's attribution listener (no registry serves the Kochava SDK). */
package com.kochava.tracker.attribution;

public interface RetrievedInstallAttributionListener {
    void onRetrievedInstallAttribution(InstallAttributionApi installAttributionApi);
}
