/*
 * Maps a validation exception to a ProfileValidationError for a given cabinet field. Empty fields
 * become REQUIRED_IS_EMPTY, values that are too short or too long become LENGTH, and bad formats
 * or any other throwable become INVALID.
 */
package app.validation;

import errors.EmptyFieldException;
import errors.InvalidFormatException;
import errors.MaxLengthException;
import errors.MinLengthException;

import mvi.store.user.cabinet.CabinetStore;
import mvi.utils.GenericValidator;

public abstract class FieldValidator implements GenericValidator {
    public static ProfileValidationError toFieldError(CabinetStore.Field field, Throwable error) {
        ValidationError validationError;
        
        // Checks go by exception type with instanceof, so a subclass of one of these exceptions
        // matches its parent's branch.
        if (error instanceof EmptyFieldException) {
            validationError = ValidationError.REQUIRED_IS_EMPTY;
        }
        else if (error instanceof MinLengthException) {
            validationError = ValidationError.LENGTH;
            
        }
        else if (error instanceof MaxLengthException) {
            validationError = ValidationError.LENGTH;
            
        }
        else if (error instanceof InvalidFormatException) {
            validationError = ValidationError.INVALID;
            
        }
        else {
            // A null error fails every instanceof test above and also ends here as INVALID.
            validationError = ValidationError.INVALID;
            
        }
        
        return new ProfileValidationError(field, validationError);
    }
}
