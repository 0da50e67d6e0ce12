package app.filter5;

import app.session.SessionProvider;

/**
 * Implements SessionProvider without declaring any members of its own.
 */
public final class AppDefaults implements SessionProvider {

}
