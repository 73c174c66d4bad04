/*
 * Pairs an EditText input with the id and hint of the field it fills.
 */
package com.bratelor.shopifymobileapp.repository.models.local

import android.widget.EditText

data class HulkAppCustomFields(
    var editText: EditText,
    var id: String,
    var hint: String
)
