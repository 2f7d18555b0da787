/*
 * QueryResult wrapper around a SqlValue for an asynchronous SQLDelight driver. Equality, hash code
 * and text form all come from the wrapped value.
 */
package app.db.async;

import app.cash.sqldelight.db.QueryResult;

import app.db.SqlValue;

public final class AsyncQueryResult implements QueryResult {
    public final SqlValue value;

    public AsyncQueryResult(SqlValue value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AsyncQueryResult && this.value.equals(((AsyncQueryResult) obj).value);
    }

    /**
     * Reading the value synchronously always fails with an IllegalStateException, whose message
     * shows the generateAsync = true setting that SQLDelight needs.
     */
    @Override // app.cash.sqldelight.db.QueryResult
    public Object getValue() {
        throw new IllegalStateException("The driver used with SQLDelight is asynchronous, so SQLDelight should be configured for\nasynchronous usage:\n\nsqldelight {\n  databases {\n    MyDatabase {\n      generateAsync = true\n    }\n  }\n}");
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AsyncValue(getter=" + this.value + ")";
    }
}
