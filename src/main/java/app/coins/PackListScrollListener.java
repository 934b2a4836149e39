/*
 * savedListState is written only when scrolling stops, so the fragment keeps the last resting
 * position. onScroll checks the sign-in state again on every scroll callback.
 */
package app.coins;

import android.widget.AbsListView;

/**
 * Keeps the pack list's position when scrolling stops, and shows the sign-in button only at the
 * top of the list while signed out.
 */
public class PackListScrollListener implements AbsListView.OnScrollListener {
    public final PackListFragment fragment;

    public PackListScrollListener(PackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE)
            fragment.savedListState = view.onSaveInstanceState();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // firstVisibleItem 0 means the first row is at least partly on screen.
        if (firstVisibleItem == 0 && !QuizUtils.isSignedIn(view.getContext().getApplicationContext()))
            fragment.signInButton.show();
        else
            fragment.signInButton.hide();
    }
}
