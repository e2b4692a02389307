/*
 * Leaderboard screen with a tab per video category and a period selector. Setup seeds the shared
 * leaderboard type with "day", wires the back button and the period button, and asks the view
 * model to load categories. initData then observes two LiveData sources: the shared type, which
 * updates the type field and the period label, and the category result, which
 * LeaderboardResultObserver turns into pages and tab titles. Picking a period in the dialog only
 * writes the shared LiveData; the observer is what updates the field and the label.
 */
package com.bradabex.module_home.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bradabex.base_library.base.activity.BaseActivity;
import com.bradabex.module_home.R;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LeaderboardBinding;
import unnamed.LeaderboardTypeDialog;
import unnamed.LeaderboardViewModel;

public final class LeaderboardActivity extends BaseActivity<LeaderboardViewModel, LeaderboardBinding> {

    /**
     * Kept so onDestroy can dismiss it; each press of the period button replaces it with a new
     * dialog.
     */
    private LeaderboardTypeDialog typeDialog;
    /**
     * fragments and tabTitles are parallel lists: index i of each belongs to the same category.
     * CategoryDataHandler fills them.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Current period key, handed to each new dialog. The label switch handles "day", "week",
     * "month" and "all".
     */
    private String type = "day";

    // Access to the tab lists for the pager and tab helpers in this package
    public static final ArrayList<Fragment> getFragments(LeaderboardActivity activity) {
        return activity.fragments;
    }

    public static final ArrayList<String> getTabTitles(LeaderboardActivity activity) {
        return activity.tabTitles;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_leaderboard;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().titleBarMarginTop(getDataBinding().ivBack).init();
        // LiveData hands its current value to an observer once that observer becomes active, so
        // the "day" label is shown without the user making a choice.
        getSharedViewModel().getLeaderboardType().setValue("day");
        LeaderboardBinding binding = getDataBinding();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LeaderboardActivity.this.finish();
            }
        });
        binding.llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The dialog receives the current period at creation.
                LeaderboardActivity.this.typeDialog = LeaderboardTypeDialog.Companion.newInstance(LeaderboardActivity.this.type);
                LeaderboardTypeDialog leaderboardTypeDialog = LeaderboardActivity.this.typeDialog;
                if (leaderboardTypeDialog != null) {
                    FragmentManager fragmentManager = LeaderboardActivity.this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    leaderboardTypeDialog.show(fragmentManager, "LeaderboardTypeDialog");
                }
                LeaderboardTypeDialog leaderboardTypeDialog2 = LeaderboardActivity.this.typeDialog;
                if (leaderboardTypeDialog2 != null) {
                    // The listener is attached after show, and a choice only writes the shared
                    // LiveData, which drives the observer in initData.
                    leaderboardTypeDialog2.setOnTypeSelectedListener(new LeaderboardTypeDialog.OnTypeSelectedListener() {
                        @Override
                        public void onTypeSelected(String newType) {
                            Intrinsics.checkNotNullParameter(newType, "newType");
                            LeaderboardActivity.this.getSharedViewModel().getLeaderboardType().setValue(newType);
                        }
                    });
                }
            }
        });
        // The results arrive through getCategoryListLiveData, which initData observes.
        getMViewModel().loadCategories();
    }

    @Override
    public void initData() {
        getSharedViewModel().getLeaderboardType().observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                LeaderboardActivity leaderboardActivity = LeaderboardActivity.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                leaderboardActivity.type = it;
                // Any other value is still stored in type, but leaves the label text unchanged.
                switch (LeaderboardActivity.this.type) {
                    case "day":
                        TextView tvLeaderboardType = LeaderboardActivity.this.getDataBinding().tvLeaderboardType;
                        Intrinsics.checkNotNullExpressionValue(tvLeaderboardType, "mDatabind.tvLeaderboardType");
                        tvLeaderboardType.setText("日排行");
                        break;
                    case "week":
                        TextView tvLeaderboardType2 = LeaderboardActivity.this.getDataBinding().tvLeaderboardType;
                        Intrinsics.checkNotNullExpressionValue(tvLeaderboardType2, "mDatabind.tvLeaderboardType");
                        tvLeaderboardType2.setText("周排行");
                        break;
                    case "month":
                        TextView tvLeaderboardType3 = LeaderboardActivity.this.getDataBinding().tvLeaderboardType;
                        Intrinsics.checkNotNullExpressionValue(tvLeaderboardType3, "mDatabind.tvLeaderboardType");
                        tvLeaderboardType3.setText("月排行");
                        break;
                    case "all":
                        TextView tvLeaderboardType4 = LeaderboardActivity.this.getDataBinding().tvLeaderboardType;
                        Intrinsics.checkNotNullExpressionValue(tvLeaderboardType4, "mDatabind.tvLeaderboardType");
                        tvLeaderboardType4.setText("全部排行");
                        break;
                }
            }
        });
        getMViewModel().getCategoryListLiveData().observe(this, new LeaderboardResultObserver(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss throws
        // once instance state has been saved, which can already be the case during destroy.
        LeaderboardTypeDialog leaderboardTypeDialog = this.typeDialog;
        if (leaderboardTypeDialog != null) {
            leaderboardTypeDialog.dismissAllowingStateLoss();
        }
    }
}
