// Stand-in for UMP's ConsentInformation (no real library here): updates succeed, ads may be requested.
package p9;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class c_2 {
    /** OnConsentInfoUpdateFailureListener */
    public interface a_2 {
        void onConsentInfoUpdateFailure(e_2 formError);
    }

    /** OnConsentInfoUpdateSuccessListener */
    public interface b_2 {
        void onConsentInfoUpdateSuccess();
    }

    /** The update succeeds; the success listener hears on the main thread. */
    public void requestConsentInfoUpdate(Activity activity, d_2 parameters, b_2 onSuccess, a_2 onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return true;
    }
}
