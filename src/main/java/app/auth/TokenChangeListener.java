package app.auth;

/**
 * Told by ApiClient when a refresh brings a new access token, with the token's exp claim.
 */
public interface TokenChangeListener {
    void onTokenChanged(String expiration, String accessToken);
}
