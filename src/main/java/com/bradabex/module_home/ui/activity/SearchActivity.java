/*
 * Search screen that switches one container between a pre-search fragment and a results fragment.
 * initView creates both fragments, wires the back button, the text watcher and the editor action
 * listener, and shows the pre-search fragment. Clearing the keyword returns to that fragment, and
 * a search submitted through SearchEditorActionListener switches to results through
 * showFragmentFor. Each fragment is added the first time it is shown and from then on only hidden
 * or shown.
 */
package com.bradabex.module_home.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.bradabex.base_library.base.activity.BaseActivity;
import com.bradabex.module_home.R;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BaseVmDbFragment;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SearchActivityBinding;
import unnamed.SearchPreFragment;
import unnamed.SearchResultFragment;
import unnamed.SearchViewModel;

public final class SearchActivity extends BaseActivity<SearchViewModel, SearchActivityBinding> {

    /**
     * Null until initView assigns them; every read checks for null and throws
     * UninitializedPropertyAccessException, as a Kotlin lateinit would.
     */
    private SearchPreFragment preFragment;
    private SearchResultFragment resultFragment;

    // Access for the editor action listener in this package
    public static final SearchPreFragment getPreFragment(SearchActivity activity) {
        SearchPreFragment searchPreFragment = activity.preFragment;
        if (searchPreFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preFragment");
            throw null;
        }
        return searchPreFragment;
    }

    /**
     * Wrapper that lets code in this package reach the private showFragment.
     */
    public static final void showFragmentFor(SearchActivity activity, boolean showPre) {
        activity.showFragment(showPre);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().titleBarMarginTop(getDataBinding().ivBack).init();
        SearchActivityBinding binding = getDataBinding();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SearchActivity.this.finish();
            }
        });
        // textWatcher is a field initializer, so it is already set when the activity is
        // constructed, before initView runs, even though it is declared further down.
        binding.etKeyword.addTextChangedListener(this.textWatcher);
        binding.etKeyword.setOnEditorActionListener(new SearchEditorActionListener(binding, this));
        SearchPreFragment.Companion factory = SearchPreFragment.Companion;
        this.preFragment = factory.newInstance();
        SearchResultFragment.Companion factory2 = SearchResultFragment.Companion;
        this.resultFragment = factory2.newInstance();
        // The screen opens on the pre-search fragment; the results fragment is created but not
        // added yet.
        showFragment(true);
    }

    /**
     * Adds the target if needed, hides the other fragment and shows the target in one transaction.
     * Trace: after initView, showFragment(false) adds the results fragment, hides pre-search and
     * shows results; a later showFragment(true) finds pre-search already added, so it only hides
     * results and shows pre-search.
     */
    private final void showFragment(boolean showPre) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        BaseVmDbFragment target;
        if (showPre) {
            SearchPreFragment searchPreFragment = this.preFragment;
            if (searchPreFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preFragment");
                throw null;
            }
            // The isAdded check keeps a fragment from being added twice, which FragmentManager
            // rejects with IllegalStateException.
            if (!searchPreFragment.isAdded()) {
                int i = R.id.fragmentContainerView;
                SearchPreFragment searchPreFragment2 = this.preFragment;
                if (searchPreFragment2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preFragment");
                    throw null;
                }
                transaction.add(i, searchPreFragment2);
            }
            SearchResultFragment searchResultFragment = this.resultFragment;
            if (searchResultFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resultFragment");
                throw null;
            }
            transaction.hide(searchResultFragment);
            target = this.preFragment;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preFragment");
                throw null;
            }
        } else {
            SearchResultFragment searchResultFragment2 = this.resultFragment;
            if (searchResultFragment2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resultFragment");
                throw null;
            }
            if (!searchResultFragment2.isAdded()) {
                int i2 = R.id.fragmentContainerView;
                SearchResultFragment searchResultFragment3 = this.resultFragment;
                if (searchResultFragment3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultFragment");
                    throw null;
                }
                transaction.add(i2, searchResultFragment3);
            }
            SearchPreFragment searchPreFragment3 = this.preFragment;
            if (searchPreFragment3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preFragment");
                throw null;
            }
            transaction.hide(searchPreFragment3);
            target = this.resultFragment;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resultFragment");
                throw null;
            }
        }
        transaction.show(target);
        // commit schedules the transaction rather than running it at once.
        transaction.commit();
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(s, "s");
        }

        @Override
        public void afterTextChanged(Editable s) {
            Intrinsics.checkNotNullParameter(s, "s");
            // Only an empty field switches back to pre-search; typing text does not show results
            // until the search action is sent.
            if (TextUtils.isEmpty(s.toString())) {
                SearchActivity.this.showFragment(true);
            }
        }
    };
}
