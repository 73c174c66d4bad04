/*
 * Combines slot setup settings with a list of dated slot groups, each a LogBaseSlots.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

data class LogBaseSlotsResponse(
    val setup: Setup? = null,
    val slots: ArrayList<LogBaseSlots>? = null
) {
    /**
     * slotOptional is a String while the other three settings are nullable Booleans, so a null
     * there is distinct from false.
     */
    data class Setup(
        val slotOptional: String? = null,
        val isAdditionalDetailsEnabled: Boolean? = null,
        val isAdditionalDetailsRequired: Boolean? = null,
        val isSeparateSettingsEnabled: Boolean? = null
    )
}
