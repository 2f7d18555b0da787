/*
 * Supplies the single UserProfileDtoSerializer instance as the KSerializer for UserProfileDto.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {

    public final @NotNull KSerializer<UserProfileDto> serializer() {
        return UserProfileDtoSerializer.INSTANCE;
    }
}
