/*
 * Returns PriceRuleDtoSerializer.INSTANCE as the KSerializer for PriceRuleDto.
 */
package data.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PriceRuleDtoCompanion {
    @NotNull
    public final KSerializer<PriceRuleDto> serializer() {
        return PriceRuleDtoSerializer.INSTANCE;
    }
}
