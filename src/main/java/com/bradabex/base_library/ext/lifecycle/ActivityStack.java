/*
 * Keeps one shared, ordered list of activities, with the most recent at the end. Adding an
 * activity already in the list moves it to the end.
 */
package com.bradabex.base_library.ext.lifecycle;

import android.app.Activity;

import java.util.LinkedList;
import java.util.Objects;

public final class ActivityStack {
    public static final ActivityStack INSTANCE = new ActivityStack();
    private static final LinkedList<Activity> activityStack = new LinkedList<>();

    private ActivityStack() {
    }

    public final void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    // Moves the activity to the top of the stack unless it is already there.
    public final void addActivity(Activity activity) {
        // Because of the move, the list never holds the same activity twice: with [A, B],
        // addActivity(A) yields [B, A], and addActivity(A) again returns early.
        if (activityStack.contains(activity)) {
            if (!Objects.equals(activityStack.getLast(), activity)) {
                activityStack.remove(activity);
            } else {
                return;
            }
        }
        activityStack.add(activity);
    }
}
