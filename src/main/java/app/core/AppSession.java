/*
 * Holds one process-wide session with an event tracker and a service callback; both stay null
 * until bind stores them.
 */
package app.core;

import tracking.BaseEventTracker;

public class AppSession {

    public BaseEventTracker config;
    public ServiceCallback service;

    // Singleton
    public static class SessionHolder {
        /**
         * Built when SessionHolder is first initialized, which happens on the first getInstance
         * call.
         */
        public static AppSession instance = new AppSession();
        public static AppSession getInstance() {
            return instance;
        }
    }

    public static AppSession getInstance() {
        return SessionHolder.getInstance();
    }


    public void bind(BaseEventTracker config, ServiceCallback service) {
        this.config = config;
        this.service = service;
    }


}
