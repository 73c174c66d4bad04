// Stand-in for Google Pay's AutoResolveHelper (com.google.android.gms:play-services-wallet, not served):
// hands the outcome of a task to the activity's onActivityResult under the given request code,
// RESULT_OK on success, RESULT_ERROR with the failure's status otherwise.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {

    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <TResult> void resolveTask(Task<TResult> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, completed -> {
            Intent data = new Intent();
            int resultCode = Activity.RESULT_OK;
            // A failed task always comes back as RESULT_ERROR, whereas the library starts the
            // resolution screen that a resolvable failure carries, such as the Google Pay sheet.
            if (!completed.isSuccessful()) {
                Exception e = completed.getException();
                Status status = e instanceof ApiException ? ((ApiException) e).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, e == null ? null : e.getMessage());
                data.putExtra(EXTRA_STATUS, status);
                resultCode = RESULT_ERROR;
            }
            PendingIntent result = activity.createPendingResult(requestCode, data,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            try {
                if (result == null) {
                    throw new PendingIntent.CanceledException("No pending result for the activity");
                }
                result.send(resultCode);
            } catch (PendingIntent.CanceledException canceled) {
                Log.w("AutoResolveHelper", "Result for request " + requestCode + " not delivered", canceled);
            }
        });
    }
}
