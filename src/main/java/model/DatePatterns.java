/*
 * Holds one shared pattern for whole strings of two digits, a dot, two digits, a dot and four
 * digits.
 */
package model;

import kotlin.text.m_2;

public abstract class DatePatterns {
    public static final m_2 DATE_PATTERN = new m_2("^\\d{2}\\.\\d{2}\\.\\d{4}$");
}
