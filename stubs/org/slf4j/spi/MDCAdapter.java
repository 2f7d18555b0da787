// Stand-in for SLF4J's MDCAdapter, taking the place of the served one: the same members, each with a
// do-nothing default, so a class of the code that implements it without them (the compatibility
// grab-bag) compiles; SLF4J's own adapters implement them all and work as before.
package org.slf4j.spi;

import java.util.Deque;
import java.util.Map;

public interface MDCAdapter {
    default void put(String key, String val) {
    }

    default String get(String key) {
        return null;
    }

    default void remove(String key) {
    }

    default void clear() {
    }

    default Map<String, String> getCopyOfContextMap() {
        return null;
    }

    default void setContextMap(Map<String, String> contextMap) {
    }

    default void pushByKey(String key, String value) {
    }

    default String popByKey(String key) {
        return null;
    }

    default Deque<String> getCopyOfDequeByKey(String key) {
        return null;
    }

    default void clearDequeByKey(String key) {
    }
}
