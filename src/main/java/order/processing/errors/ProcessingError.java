/*
 * A processing result that carries an integer error code; equality and hash use only that code.
 */
package order.processing.errors;

import feature.order.orderProcessing.domain.model.ProcessingResult;

public final class ProcessingError implements ProcessingResult {
    public final int code;

    public ProcessingError(int code) {
        this.code = code;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessingError)) {
            return false;
        }
        // Two errors are equal exactly when their codes match, which agrees with hashCode.
        return this.code == ((ProcessingError) obj).code;
    }

    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Error(code=");
        // The builder already holds the prefix, and the code and the closing parenthesis are added
        // to it.
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.o(this.code, ")", builder);
    }
}
