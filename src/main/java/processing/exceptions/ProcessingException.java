/*
 * Abstract checked exception with no members of its own, letting its subclasses be caught as one
 * type.
 */
package processing.exceptions;

public abstract class ProcessingException extends Exception {
}
