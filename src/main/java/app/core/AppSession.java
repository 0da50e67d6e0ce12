package app.core;

import app.config.AppConfig;

public class AppSession {

    public AppConfig config;
    public SessionService service;

    // Singleton
    public static class SessionHolder {
        /**
         * Created when SessionHolder is first loaded, so every getInstance call returns this same
         * object.
         */
        public static AppSession instance = new AppSession();
        public static AppSession getInstance() {
            return instance;
        }
    }

    public static AppSession getInstance() {
        return SessionHolder.getInstance();
    }


    /**
     * Replaces both references on the shared instance; before the first call, config and service
     * are null.
     */
    public void bind(AppConfig config, SessionService service) {
        this.config = config;
        this.service = service;
    }


}
