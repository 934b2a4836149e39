package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbet;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzcbc;
import com.google.android.gms.internal.ads.zzcbn;

import e6.v2_2;
import e6.w2_2;
import e6.x2_2;
import e6.y2_2;
import e6.y_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdsInitializer
{
	public static p9.c_2 consentInformation;

	/**
	 * Set by the first initialize call, so later consent callbacks cannot start the setup again.
	 */
	public static final AtomicBoolean initialized = new AtomicBoolean(false);

	// Initializes the Mobile Ads SDK once.
	public static void initialize(Activity activity)
	{
		// getAndSet reads and sets the flag atomically, so only the first caller gets past here.
		if (initialized.getAndSet(true))
			return;

		c6.c_2 listener = new c6.c_2()
		{
			@Override
			public void a(c6.b_2 status)
			{
				// Nothing to do once initialization completes.
			}
		};

		y2_2 manager = y2_2.c();
		synchronized (manager.a)
		{
			// If manager.c is already set, the listener is only queued and the setup below is not
			// repeated.
			if (manager.c)
			{
				manager.b.add(listener);
				return;
			}
			if (manager.d)
			{
				manager.b();
				return;
			}
			manager.c = true;
			manager.b.add(listener);
		}

		if (activity == null)
			throw new IllegalArgumentException("Context cannot be null.");

		synchronized (manager.e)
		{
			try
			{
				manager.a(activity);
				manager.f.zzs(new x2_2(manager));
				manager.f.zzo(new zzbpo());
				Objects.requireNonNull(manager.g);
				Objects.requireNonNull(manager.g);
			} catch (RemoteException e)
			{
				zzcbn.zzk("MobileAdsSettingManager initialization failed", e);
			}
			zzbdc.zza(activity);
			// Both checks must be true for a background path; otherwise setup runs on the calling
			// thread.
			if ((Boolean) zzbet.zza.zze() && (Boolean) y_2.d.c.zza(zzbdc.zzks))
			{
				zzcbn.zze("Initializing on bg thread");
				zzcbc.zza.execute(new v2_2(manager, activity));
			} else if ((Boolean) zzbet.zzb.zze() && (Boolean) y_2.d.c.zza(zzbdc.zzks))
			{
				zzcbc.zzb.execute(new w2_2(manager, activity, 0));
			} else
			{
				zzcbn.zze("Initializing on calling thread");
				manager.e(activity);
			}
		}
	}

	public static boolean isRussianLocale(Activity context)
	{
		// Only the country code is compared, not the language; Russian on a device set to another
		// country returns false.
		return context.getResources().getConfiguration().locale.getCountry().equals("RU");
	}
}
