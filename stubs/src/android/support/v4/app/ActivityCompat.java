// Stands in for the support library's ActivityCompat (com.android.support:support-compat, not served on
// Maven Central) as ARouter 1.5.2 calls it to open a route's activity: hands on to androidx.core's.
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.app.ActivityCompat.startActivity(context, intent, options);
    }
}
