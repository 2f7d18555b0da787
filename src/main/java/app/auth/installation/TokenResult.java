/*
 * Immutable token value with an expiration timestamp and a response code, compared and hashed by
 * all three fields. Instances come either from the constructor or from the builder that builder()
 * returns, whose build() creates the object.
 */
package app.auth.installation;

public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final ContactLinksCompanion responseCode;

    public TokenResult(String token, long tokenExpirationTimestamp, ContactLinksCompanion responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    /**
     * Pre-fills the timestamp with 0, so a builder that only sets the token still passes build()'s
     * required-property check.
     */
    public static TokenResultBuilder builder() {
        TokenResultBuilder builder = new TokenResultBuilder();
        builder.tokenExpirationTimestamp = 0L;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TokenResult)) {
            return false;
        }
        TokenResult other = (TokenResult) obj;
        return (this.token == null ? other.token == null : this.token.equals(other.token))
                && this.tokenExpirationTimestamp == other.tokenExpirationTimestamp
                && (this.responseCode == null ? other.responseCode == null : this.responseCode.equals(other.responseCode));
    }

    @Override
    public final int hashCode() {
        int hash = 1000003;
        hash ^= this.token == null ? 0 : this.token.hashCode();
        hash *= 1000003;
        // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves. For example,
        // 0x100000002 gives 1 ^ 2 = 3.
        hash ^= (int) ((this.tokenExpirationTimestamp >>> 32) ^ this.tokenExpirationTimestamp);
        hash *= 1000003;
        hash ^= this.responseCode == null ? 0 : this.responseCode.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp
                + ", responseCode=" + this.responseCode + "}";
    }
}
