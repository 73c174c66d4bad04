package com.bratelor.shopifymobileapp.ui.commons

import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Base of the app's screens: starts an activity for a result and asks for permissions, each with
 * a callback instead of request codes.
 */
open class BaseActivity : AppCompatActivity() {

    private var onActivityResult: ((ActivityResult) -> Unit)? = null
    private var onPermissionsGranted: (() -> Unit)? = null

    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val callback = onActivityResult
            onActivityResult = null
            callback?.invoke(result)
        }

    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            val callback = onPermissionsGranted
            onPermissionsGranted = null
            if (grants.values.all { it }) callback?.invoke()
        }

    /**
     * Starts intent; onResult gets whatever result comes back, including a cancel.
     */
    fun startActivityForResult(intent: Intent, onResult: (ActivityResult) -> Unit) {
        onActivityResult = onResult
        activityResultLauncher.launch(intent)
    }

    /**
     * Runs onGranted at once when every permission is held; otherwise asks for them and runs it
     * only if all are granted.
     */
    fun checkPermissions(permissions: Array<String>, onGranted: () -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else {
            onPermissionsGranted = onGranted
            permissionsLauncher.launch(permissions)
        }
    }
}
