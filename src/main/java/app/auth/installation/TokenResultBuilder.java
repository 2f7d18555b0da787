/*
 * Mutable builder for TokenResult. Its build() requires only the timestamp, so token and response
 * code may stay null.
 */
package app.auth.installation;

public final class TokenResultBuilder extends AbstractTokenResultBuilder {
    public String token;
    public Long tokenExpirationTimestamp;
    public ContactLinksCompanion responseCode;

    public final TokenResult build() {
        // Checked first because the Long is unboxed for the constructor, where a null would throw
        // NullPointerException instead.
        String missing = this.tokenExpirationTimestamp == null ? " tokenExpirationTimestamp" : "";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new TokenResult(this.token, this.tokenExpirationTimestamp, this.responseCode);
    }
}
