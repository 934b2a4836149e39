/*
 * Shows the level packs with their guessed and total question counts, store packages and coin
 * prices, ordered by the user's saved sort choice. onCreateView wires the views and listeners,
 * restores both sort radio selections from shared preferences, builds a CoinsManager with a
 * rewarded ad unit chosen by locale, and starts the Play Games event check. Each onResume calls
 * loadOfferings, which hides the list, disables sorting and asks RevenueCat for the "packs"
 * offering; its packages, or null on any failure, go to populatePacks, which builds, sorts and
 * shows one ProductPack per packTables entry and re-enables sorting. savedListState carries the
 * scroll position from onPause into the next populatePacks.
 */
package app.coins;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.data.DataBufferIterator;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.event.Event;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.event.Events;
import com.google.android.gms.games.internal.ToTaskStatusListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.ads.AdMobRewarded;
import app.ads.AdsInitializer;
import app.ads.RewardedAdUnit;
import app.ads.YandexRewarded;
import net.prirenia.guessrussiancoversong.GameModesActivity;
import net.prirenia.guessrussiancoversong.R;

public class PackListFragment extends Fragment implements AppDatabases {
    /**
     * Public so the listener classes, which all receive this fragment, can reach these views and
     * the coin manager.
     */
    public ConstraintLayout mainLayout;
    public LinearLayout coinsBalanceLayout;
    public ConstraintLayout needInternetLayout;

    public RadioGroup sortTypeGroup;
    public RadioGroup sortDownUpGroup;

    public ProgressBar progressBar;

    public ListView packListView;

    public FloatingActionButton signInButton;

    public CoinsManager coinsManager;

    public FirebaseAnalytics analytics;

    /**
     * Filled in onPause and applied after the adapter is next set; it stays null until the first
     * pause.
     */
    public Parcelable savedListState = null;

    /**
     * Uses String.compareTo, so titles are ordered by UTF-16 code units: case-sensitive and not
     * locale-aware.
     */
    public static Comparator<ProductPack> NAME_ORDER = new Comparator<ProductPack>() {
        @Override
        public int compare(ProductPack pack_1, ProductPack pack_2) {
            return pack_1.title.compareTo(pack_2.title);
        }
    };

    // Unlocks packs whose Google Play Games events have already been triggered
    public void unlockPacksFromPlayGames() {
        // Only tried when signed in. Every failure below is swallowed, so packs simply stay locked.
        if (QuizUtils.isSignedIn(getActivity().getApplicationContext())) {
            try {
                FragmentActivity activity = getActivity();
                GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getActivity());
                // Throws when no account is cached; the outer catch swallows it, so nothing is
                // unlocked.
                Preconditions.checkNotNull(account, "GoogleSignInAccount must not be null");
                EventsClient eventsClient = new EventsClient(activity, Games.gamesOptionsFor(account));
                // The second argument forces a fresh load from the server instead of cached event
                // counts.
                PendingResult<Events.LoadEventsResult> pendingEvents = Games.Events.load(eventsClient.asGoogleApiClient(), true);
                PendingResultUtil.ResultConverter<Events.LoadEventsResult, EventBuffer> resultConverter = EventsClient.EVENT_BUFFER_CONVERTER;
                TaskCompletionSource<AnnotatedData<EventBuffer>> taskSource = new TaskCompletionSource<>();
                // Bridges the PendingResult to a Task: the listener converts the result to an
                // EventBuffer and completes taskSource, which fires the listener below.
                pendingEvents.addStatusListener(new ToTaskStatusListener<>(resultConverter, pendingEvents, taskSource));

                taskSource.getTask().addOnCompleteListener(new OnCompleteListener<AnnotatedData<EventBuffer>>() {
                    @Override
                    public void onComplete(Task<AnnotatedData<EventBuffer>> task) {
                        try {
                            if (task.isSuccessful()) {
                                boolean updateOfferings = false;

                                // The two arrays are parallel: the position of an event ID is used
                                // as an index into the product IDs, so the product array must be
                                // at least as long.
                                List<String> eventsIds = Arrays.asList(getResources().getStringArray(R.array.open_pack_events_ids_in_google_play_games));
                                String[] namesOfPacks = getResources().getStringArray(R.array.product_ids_open_pack);

                                EventBuffer eventBuffer = task.getResult().get();
                                DataBufferIterator<Event> eventIterator = new DataBufferIterator<>(eventBuffer);

                                while (eventIterator.hasNext()) {
                                    Event event = (Event) eventIterator.next();

                                    // Only events counted at least once mean the pack was opened
                                    // through Play Games.
                                    if (event.getValue() > 0L) {
                                        int index = eventsIds.indexOf(event.getEventId());

                                        // Example: if the event at position 2 has fired and
                                        // product ID 2 is still locked, it is unlocked; packs
                                        // already unlocked are skipped, so updateOfferings turns
                                        // true only on a real change.
                                        if (index != -1 &&
                                                !coinsManager.isUnlocked(namesOfPacks[index])) {
                                            coinsManager.unlock(namesOfPacks[index]);
                                            updateOfferings = true;
                                        }
                                    }
                                }

                                // Reloads only after a new unlock, so the list and coin balance
                                // are rebuilt once rather than per event.
                                if (updateOfferings) {
                                    loadOfferings();
                                }
                            }
                        } catch (java.lang.Exception ignored) {}
                    }
                });
            } catch (java.lang.Exception ignored) {}
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View root = inflater.inflate(R.layout.fragment_pack_list, container, false);

        mainLayout = root.findViewById(R.id.mainLayoutForPackListActivityConstraintLayout);

        ImageButton backToMainMenu = root.findViewById(R.id.backToMainMenuImageButton);
        backToMainMenu.setOnClickListener(new BackToMainMenuListener(this));

        coinsBalanceLayout = root.findViewById(R.id.coinsBalanceLinearLayout);

        ImageButton getMoreCoins = root.findViewById(R.id.getMoreCoinsImageButton);
        getMoreCoins.setOnClickListener(new PackListGetMoreCoinsListener(this));

        needInternetLayout = root.findViewById(R.id.needInternetConnectionConstraintLayout);

        SharedPreferences packListPreferences = getActivity().getSharedPreferences("guessrussiancoversongsharedpreferences", Context.MODE_PRIVATE);

        // Once the stored flag is true, the caption stays hidden on every later visit.
        if (packListPreferences.getBoolean("guessrussiancoversonguserclosedcaptionneedinternetconnectionforpacks", false)) {
            needInternetLayout.setVisibility(View.GONE);
        }

        ImageButton hideNeedInternetCaption = root.findViewById(R.id.hideConstraintLayoutAboutNeedInternetConnectionImageButton);
        hideNeedInternetCaption.setOnClickListener(new DismissCaptionListener(this));

        // The stored value is a child position in the radio group, with 0 as the first child; it
        // must be a valid position, since getChildAt returns null otherwise.
        int checkedSortIndex = packListPreferences.getInt("guessrussiancoversongusersavedstatesorttypeforpackslist", 0);

        sortTypeGroup = root.findViewById(R.id.sortTypeRadioGroup);

        RadioButton currentSortType = (RadioButton) sortTypeGroup.getChildAt(checkedSortIndex);
        // Checked before the listener is attached below, so restoring the saved choice does not
        // trigger a re-sort.
        currentSortType.setChecked(true);

        int checkedSortDownUp = packListPreferences.getInt("guessrussiancoversongusersavedstatesorttypedownupforpackslist", 0);

        sortDownUpGroup = root.findViewById(R.id.sortTypeDownUpRadioGroup);

        RadioButton currentDownUpSortType = (RadioButton) sortDownUpGroup.getChildAt(checkedSortDownUp);
        currentDownUpSortType.setChecked(true);

        // Kept disabled until populatePacks has a list to sort.
        setSortControlsEnabled(false);

        SortTypeChangeListener sortListener = new SortTypeChangeListener(this);
        sortTypeGroup.setOnCheckedChangeListener(sortListener);
        sortDownUpGroup.setOnCheckedChangeListener(sortListener);

        progressBar = root.findViewById(R.id.processLoadingPackListProgressBar);
        packListView = root.findViewById(R.id.packListListView);

        signInButton = root.findViewById(R.id.signInGooglePlayGamesFloatingActionButton);
        signInButton.setOnClickListener(new SignInClickListener(this));

        if (!QuizUtils.isSignedIn(getActivity().getApplicationContext())) {
            signInButton.show();
        } else {
            signInButton.hide();
        }

        packListView.setOnScrollListener(new PackListScrollListener(this));

        analytics = FirebaseAnalytics.getInstance(getActivity());

        RewardedAdUnit rewardedForGettingCoins;

        // Russian locales get the Yandex rewarded unit; every other locale gets the AdMob unit.
        if (AdsInitializer.isRussianLocale(getActivity())) {
            rewardedForGettingCoins = new YandexRewarded(getActivity(), getString(R.string.yandex_rewarded_video));
        } else {
            rewardedForGettingCoins = new AdMobRewarded(getActivity(), getString(R.string.mobile_ads_rewarded_video_for_getting_coins_in_pack_list_activity));
        }

        coinsManager = new CoinsManager(
                getActivity(),
                root.findViewById(R.id.currentNumberOfCoinsTextView),
                rewardedForGettingCoins,
                analytics
        );

        // Must run after coinsManager exists, because the event callback unlocks through it.
        unlockPacksFromPlayGames();

        return root;
    }

    public void loadOfferings() {
        setSortControlsEnabled(false);

        packListView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        // Refreshes the balance shown in the coins text view before the list is rebuilt.
        coinsManager.refresh();

        try {
            // If this call throws, the catch below still builds the packs, only without store
            // packages.
            Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
                @Override
                public void onError(PurchasesError error) {
                    populatePacks(null);
                }

                @Override
                public void onReceived(Offerings offerings) {
                    // A missing "packs" offering passes null, so no pack gets a store package.
                    populatePacks(offerings.get("packs") != null ? offerings.get("packs").getAvailablePackages() : null);
                }
            });
        } catch (java.lang.Exception ignored) {
            populatePacks(null);
        }
    }

    /**
     * Store packages are matched to packs by position; index i beyond the list gets null. Every
     * resource array must have an entry per packTables index. Any exception leaves the list
     * hidden and the sort controls disabled.
     */
    public final void populatePacks(List<com.revenuecat.purchases.Package> list) {
        try {
            // The host must be GameModesActivity, whose open database supplies the guessed and
            // total counts per table.
            SQLiteDatabase db = ((GameModesActivity) getActivity()).database;

            ArrayList<ProductPack> packs = new ArrayList<>();

            for (int i = 0; i < packTables.length; i++) {
                // The loop index i becomes the pack's index and selects the matching entry from
                // each resource array; the unavailable-languages entry is split on ';' into an
                // array.
                packs.add(new ProductPack(
                        i,
                        getResources().getStringArray(R.array.names_of_packs_of_levels)[i],
                        QuizUtils.countGuessed(db, packTables[i]),
                        QuizUtils.countRows(db, packTables[i]),
                        coinsManager,
                        (list != null && list.size() > i) ? list.get(i) : null,
                        getResources().getStringArray(R.array.product_ids_open_pack)[i],
                        getResources().getStringArray(R.array.open_pack_events_ids_in_google_play_games)[i],
                        getResources().getIntArray(R.array.coins_price_of_packs_of_levels)[i],
                        getResources().getStringArray(R.array.unavailable_languages_in_packs_of_levels)[i].split(";"),
                        getResources().getIntArray(R.array.pack_list_background_colors)[i]
                ));
            }

            // Applies the current radio selections before anything is shown.
            packs = sortPacks(packs);

            progressBar.setVisibility(View.GONE);
            packListView.setVisibility(View.VISIBLE);

            PackListAdapter adapter = new PackListAdapter(packs, getActivity());
            packListView.setAdapter(adapter);

            // Has its own catch so a failed scroll restore still lets sorting be re-enabled.
            try {
                if (savedListState != null) {
                    packListView.onRestoreInstanceState(savedListState);
                }
            } catch (java.lang.Exception ignored) {}

            setSortControlsEnabled(true);
        } catch (java.lang.Exception ignored) {}
    }

    /**
     * The new and alphabet orders rearrange and return the same list object, while the open and
     * popular orders build a new one. If the checked ID matches no case, such as -1 when nothing
     * is checked, the empty list is returned.
     */
    public final ArrayList<ProductPack> sortPacks(ArrayList<ProductPack> packs) {
        ArrayList<ProductPack> packsWithSort = new ArrayList<>();

        switch (sortTypeGroup.getCheckedRadioButtonId()) {
            // Packs arrive in packTables order, so reversing puts the last table first.
            case R.id.newSortRadioButton:
                packsWithSort = packs;
                Collections.reverse(packsWithSort);
                break;

            case R.id.openSortRadioButton:
            case R.id.popularSortRadioButton:
                // The popularity array holds pack indices into the list in packTables order; a
                // pack missing from it is left out, and a repeated index shows that pack twice.
                for (int index : getResources().getIntArray(R.array.sort_by_popularity_packs_of_levels)) {
                    packsWithSort.add(packs.get(index));
                }
                break;

            case R.id.alphabetSortRadioButton:
                // Sorts the caller's list in place.
                Collections.sort(packs, NAME_ORDER);
                packsWithSort = packs;
                break;
        }

        if (sortTypeGroup.getCheckedRadioButtonId() == R.id.openSortRadioButton) {
            // For [A, B*, C, D*] with * open, this gives [B*, D*, A, C]. After an element is
            // moved, i++ makes the next pass re-check the same index, which now holds the shifted
            // element. The loop stops at lastNotOpen, because moved packs already fill those
            // front slots.
            int lastNotOpen = 0;

            // Moves flagged packs to the front while keeping their relative order
            for (int i = packsWithSort.size() - 1; i >= lastNotOpen; i--) {
                // Example: for [A, B*, C, D*], i=3 moves D* to the front; the list becomes [D*, A,
                // B*, C] and i is back to 3 after the step, so C is checked next.
                if (packsWithSort.get(i).isOpen) {
                    packsWithSort.add(0, packsWithSort.remove(i));
                    lastNotOpen++;
                    i++;
                }
            }
        }

        // Down keeps the order built above and up reverses it, so with the open order up puts open
        // packs last.
        if (sortDownUpGroup.getCheckedRadioButtonId() == R.id.upSortRadioButton) {
            Collections.reverse(packsWithSort);
        }

        return packsWithSort;
    }

    /**
     * Toggles each radio button rather than the groups, so taps on any child are blocked while
     * loading.
     */
    public final void setSortControlsEnabled(boolean enabled) {
        for (int index = 0; index < sortTypeGroup.getChildCount(); index++) {
            sortTypeGroup.getChildAt(index).setEnabled(enabled);
        }

        for (int index = 0; index < sortDownUpGroup.getChildCount(); index++) {
            sortDownUpGroup.getChildAt(index).setEnabled(enabled);
        }
    }

    @Override
    public void onPause() {
        try {
            // Saved before super.onPause; if saving throws, the previous state is kept.
            savedListState = packListView.onSaveInstanceState();
        } catch (java.lang.Exception ignored) {}

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads counts, unlocks, prices and coins each time the fragment comes back to the
        // foreground.
        loadOfferings();
    }
}
