/*
 * updateWakeLock acquires the wake lock when stayAwake and enabled are both true and releases it
 * otherwise, doing nothing while no lock is set. Nothing here assigns the lock or the flags, so
 * updateWakeLock must run after each change.
 */
package ads.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

@Deprecated
public final class WakeLockHolder {

    public final PowerManager powerManager;

    public PowerManager.WakeLock wakeLock;
    public boolean stayAwake;
    public boolean enabled;

    public WakeLockHolder(Context context) {
        this.powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    @SuppressLint("WakelockTimeout")
    public final void updateWakeLock() {
        PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock == null) {
            return;
        }
        if (this.stayAwake && this.enabled) {
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }

}
