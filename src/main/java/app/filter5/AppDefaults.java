package app.filter5;

import app.core.ServiceCallback;

/**
 * Implements ServiceCallback without declaring any members of its own.
 */
public final class AppDefaults implements ServiceCallback {

}
