/*
 * Search result screen that shows one tab per search column. initData asks the view model to load
 * the columns. createObserver sends the result through SearchColumnObserver and
 * SearchColumnsHandler, which store the list in searchColumns and call setupTabs. setupTabs
 * refills the title and fragment lists, backs a ViewPager2 with them and links it to the
 * TabLayout, where each tab's custom title view is restyled on selection. The static accessors let
 * those helper classes reach the private state.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bradabex.base_library.bean.SearchColumn;
import com.bradabex.module_home.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchResultFragment extends BaseVmDbFragment<SearchViewModel, FragmentSearchResultBinding> {
   public static final SearchResultFragment.Companion Companion = new SearchResultFragment.Companion(null);
   private final ArrayList<String> tabTitles = new ArrayList<>();
   private final ArrayList<Fragment> tabFragments = new ArrayList<>();
   /**
    * Null until a load succeeds. setupTabs iterates it, so it must be set before setupTabs runs,
    * as the handler does.
    */
   private List<SearchColumn> searchColumns;

   @Override
   public void initData() {
      ((SearchViewModel)this.getMViewModel()).loadSearchColumns();
   }

   @Override
   public void initView(Bundle savedInstanceState) {
   }

   @Override
   public void createObserver() {
      // Observing with the view's lifecycle owner stops updates once the fragment's view is
      // destroyed.
      this.getMViewModel().getSearchColumnsResult().observe(this.getViewLifecycleOwner(), new SearchColumnObserver(this));
   }

   @Override
   public int getLayoutId() {
      return R.layout.home_layout_fragment_search_reuslt;
   }

   private final void setupTabs() {
      // Both lists are cleared first so that a repeated load replaces the tabs instead of adding
      // more.
      this.tabFragments.clear();
      this.tabTitles.clear();

      for(SearchColumn column : this.searchColumns) {
         this.tabTitles.add(column.getName());
         // One fragment is built up front for each column, keyed by the column's id.
         this.tabFragments.add(ColumnListFragment.Companion.newInstance(column.getId()));
      }

      // The adapter hands out the prebuilt fragments by position instead of creating new ones, and
      // its count follows the fragment list.
      FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
         @Override
         public Fragment createFragment(int position) {
            return tabFragments.get(position);
         }

         @Override
         public int getItemCount() {
            return tabFragments.size();
         }
      };
      FragmentSearchResultBinding binding = (FragmentSearchResultBinding)this.getDataBinding();
      ViewPager2 pager = binding.viewPager;
      pager.setAdapter(adapter);
      pager = binding.viewPager;
      // Sets the offscreen limit to the tab count, so every page is kept alive.
      // At least 1, the pager's lowest.
      pager.setOffscreenPageLimit(Math.max(1, this.tabFragments.size()));
      pager = binding.viewPager;
      pager.setUserInputEnabled(true);
      // onTabUnselected restyles the title to 14 sp grey regular and onTabSelected to 16 sp bold in
      // the main colour; onTabReselected does nothing.
      binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
         @Override
         public void onTabReselected(TabLayout.Tab tab) {
         }

         @Override
         public void onTabUnselected(TabLayout.Tab tab) {
            // Relies on the custom view set in onConfigureTab, which holds tvTitle.
            TextView title = tab.getCustomView().findViewById(R.id.tvTitle);
            title.setTextSize(2, 14.0F);
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.res_color_888));
            title.setTypeface(Typeface.DEFAULT);
         }

         @Override
         public void onTabSelected(TabLayout.Tab tab) {
            TextView title = tab.getCustomView().findViewById(R.id.tvTitle);
            title.setTextSize(2, 16.0F);
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.res_app_main_color));
            title.setTypeface(Typeface.DEFAULT_BOLD);
         }
      });
      (new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
         @Override
         public final void onConfigureTab(TabLayout.Tab tab, int position) {
            tab.setCustomView(R.layout.res_layout_tab_item);
            TextView title = tab.getCustomView().findViewById(R.id.tvTitle);
            title.setText((CharSequence)tabTitles.get(position));
         }
      })).attach();
   }

   public static final ArrayList getTabTitles(SearchResultFragment fragment) {
      return fragment.tabTitles;
   }

   public static final ArrayList getTabFragments(SearchResultFragment fragment) {
      return fragment.tabFragments;
   }

   /**
    * Stores the list it is given as is, without copying it.
    */
   public static final void setSearchColumns(SearchResultFragment fragment, List searchColumns) {
      fragment.searchColumns = searchColumns;
   }

   public static final void callSetupTabs(SearchResultFragment fragment) {
      fragment.setupTabs();
   }

   public static final class Companion {
      public final SearchResultFragment newInstance() {
         SearchResultFragment fragment = new SearchResultFragment();
         // Sets an empty arguments bundle; no arguments are passed.
         fragment.setArguments(new Bundle());
         return fragment;
      }

      private Companion() {
      }

      /**
       * The marker is ignored; this exists only so the static Companion field can be built.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
