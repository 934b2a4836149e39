/*
 * Starts the Google Mobile Ads SDK by driving its internal singleton directly, and holds the
 * shared consentInformation that the consent listeners read. initialize first guards with an
 * atomic flag. Under the singleton's lock it then does one of three things: queues a listener
 * behind an initialization already in progress, returns if initialization has finished, or marks
 * it as started. Finally it builds the settings manager and runs the SDK setup either on a
 * background executor or on the calling thread, chosen by SDK flags.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbet;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzcbc;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.ump.ConsentInformation;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.BackgroundInitializer;
import com.google.android.gms.ads.internal.client.SecondBackgroundInitializer;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzei;
import com.google.android.gms.ads.internal.client.zzej;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdsInitializer
{
	public static ConsentInformation consentInformation;

	public static final AtomicBoolean initialized = new AtomicBoolean(false);

	// Initializes the Mobile Ads SDK once.
	public static void initialize(Activity activity)
	{
		// getAndSet flips the flag before any work is done, so every later call returns at once,
		// even if the first call threw.
		if (initialized.getAndSet(true))
			return;

		OnInitializationCompleteListener listener = new OnInitializationCompleteListener()
		{
			@Override
			public void onInitializationComplete(InitializationStatus status)
			{
				// Nothing to do once initialization completes.
			}
		};

		zzej manager = zzej.getInstance();
		synchronized (manager.lock)
		{
			// If manager.initializing is already set, the listener is only queued and the setup below is not
			// repeated.
			if (manager.initializing)
			{
				manager.listeners.add(listener);
				return;
			}
			if (manager.initialized)
			{
				manager.getInitializationStatus();
				return;
			}
			manager.initializing = true;
			manager.listeners.add(listener);
		}

		if (activity == null)
			throw new IllegalArgumentException("Context cannot be null.");

		synchronized (manager.settingManagerLock)
		{
			try
			{
				manager.createSettingManager(activity);
				manager.settingManager.zzs(new zzei(manager));
				manager.settingManager.zzo(new zzbpo());
				Objects.requireNonNull(manager.requestConfiguration);
				Objects.requireNonNull(manager.requestConfiguration);
			} catch (RemoteException e)
			{
				zzcbn.zzk("MobileAdsSettingManager initialization failed", e);
			}
			zzbdc.zza(activity);
			// The first matching branch wins, and both background branches also need the
			// zzbdc.zzks flag; if neither passes, manager.initialize runs synchronously on this
			// thread.
			if ((Boolean) zzbet.zza.zze() && (Boolean) zzba.instance.flagReader.zza(zzbdc.zzks))
			{
				zzcbn.zze("Initializing on bg thread");
				zzcbc.zza.execute(new BackgroundInitializer(manager, activity));
			} else if ((Boolean) zzbet.zzb.zze() && (Boolean) zzba.instance.flagReader.zza(zzbdc.zzks))
			{
				zzcbc.zzb.execute(new SecondBackgroundInitializer(manager, activity, 0));
			} else
			{
				zzcbn.zze("Initializing on calling thread");
				manager.initialize(activity);
			}
		}
	}

	public static boolean isRussianLocale(Activity context)
	{
		// Only the country code of the configuration's locale is compared, so a Russian-language
		// locale set for another country returns false.
		return context.getResources().getConfiguration().locale.getCountry().equals("RU");
	}
}
