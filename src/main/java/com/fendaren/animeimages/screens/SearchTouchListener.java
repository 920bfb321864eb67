package com.fendaren.animeimages.screens;

import android.view.MotionEvent;
import android.view.View;

import com.fendaren.animeimages.utils.ActionDispatcher;

class SearchTouchListener implements View.OnTouchListener{
    final SearchResultCallback parent;

    SearchTouchListener(SearchResultCallback parent) {
        this.parent = parent;
    }

    /**
     * Both the left and right compound drawables must be set, or their array slots are null and
     * getBounds() throws.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touch on the left drawable leaves the search screen
        if (event.getX() <= parent.searchActivity.searchInput.getCompoundDrawables()[0].getBounds().width()) {
            // X within the field is compared with the drawable width. This fires on any touch
            // action, not only on release.
            ActionDispatcher.dispatch(parent.searchActivity, "ACTIVITY_SEARCH");
        }
        // Releasing on the right drawable clears the input
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Example: with a field 1080 px wide and a 64 px drawable, releasing at X of 1016 or
            // more within the field clears it.
            if (event.getX() >= parent.searchActivity.searchInput.getWidth()
                    - parent.searchActivity.searchInput.getCompoundDrawables()[2].getBounds().width()) {
                parent.searchActivity.searchInput.setText("");
            }
        }
        // Returning false lets the EditText handle the touch too, so focus and the cursor still
        // work.
        return false;
    }
}
