/*
 * Stand-in for pager-bottom-tab-strip's tab listener (not served): not the real library.
 */
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
