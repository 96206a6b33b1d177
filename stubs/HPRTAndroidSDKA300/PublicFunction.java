// Stand-in for the HPRT printer SDK (HPRTAndroidSDKA300, vendor jar, not served): the SDK's saved settings.
package HPRTAndroidSDKA300;

import android.content.Context;

public class PublicFunction {

    private final Context context;

    public PublicFunction(Context context) {
        this.context = context;
    }

    public void WriteSharedPreferencesData(String key, String value) {
        context.getSharedPreferences("HPRT", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
