/*
 * Holds one immutable installation reply: the URI, FID, refresh token, auth token result and
 * response code, each set once by the constructor. Equality, hashing and the string form use those
 * five fields and nothing else, so two responses built from equal values can stand in for each
 * other as map keys or set members.
 */
package app.auth.installation;

public final class InstallationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final TokenResult authToken;
    public final ResponseCode responseCode;

    public InstallationResponse(String uri, String fid, String refreshToken, TokenResult authToken, ResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstallationResponse)) {
            return false;
        }
        InstallationResponse other = (InstallationResponse) obj;
        // Each field is compared null-safely. Two nulls match, and a null never matches a
        // non-null, so equals cannot throw on an absent field.
        return (this.uri == null ? other.uri == null : this.uri.equals(other.uri))
                && (this.fid == null ? other.fid == null : this.fid.equals(other.fid))
                && (this.refreshToken == null ? other.refreshToken == null : this.refreshToken.equals(other.refreshToken))
                && (this.authToken == null ? other.authToken == null : this.authToken.equals(other.authToken))
                && (this.responseCode == null ? other.responseCode == null : this.responseCode.equals(other.responseCode));
    }

    @Override
    public final int hashCode() {
        // Starts at 1000003. For each field it XORs in that field's hash, using 0 for null, and
        // multiplies by 1000003 before the next field. Field order therefore matters: swapping the
        // uri and fid values gives a different hash.
        int hash = 1000003;
        hash ^= this.uri == null ? 0 : this.uri.hashCode();
        hash *= 1000003;
        hash ^= this.fid == null ? 0 : this.fid.hashCode();
        hash *= 1000003;
        hash ^= this.refreshToken == null ? 0 : this.refreshToken.hashCode();
        hash *= 1000003;
        hash ^= this.authToken == null ? 0 : this.authToken.hashCode();
        hash *= 1000003;
        hash ^= this.responseCode == null ? 0 : this.responseCode.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken
                + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
    }
}
