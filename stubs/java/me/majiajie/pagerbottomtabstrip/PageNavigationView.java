/*
 * Stand-in for pager-bottom-tab-strip's bottom bar (not served): not the real library. A row of
 * items, each an icon over a title; a tap selects the item, swaps its icon and colours its title.
 */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends LinearLayout {
    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        private final List<Item> items = new ArrayList<>();

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title, int checkedColor) {
            items.add(new Item(drawable, checkedDrawable, title, checkedColor));
            return this;
        }

        /** The icons are shown as drawn: selected and unselected icons are separate drawables. */
        public MaterialBuilder dontTintIcon() {
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            NavigationController controller = new NavigationController(items);
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                LinearLayout tab = new LinearLayout(getContext());
                tab.setOrientation(VERTICAL);
                tab.setGravity(Gravity.CENTER);
                item.icon = new ImageView(getContext());
                item.title = new TextView(getContext());
                item.title.setText(item.text);
                tab.addView(item.icon);
                tab.addView(item.title);
                final int index = i;
                tab.setOnClickListener(v -> controller.setSelect(index));
                addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            controller.show(0);
            return controller;
        }
    }

    static final class Item {
        final int drawable;
        final int checkedDrawable;
        final String text;
        final int checkedColor;
        ImageView icon;
        TextView title;

        Item(int drawable, int checkedDrawable, String text, int checkedColor) {
            this.drawable = drawable;
            this.checkedDrawable = checkedDrawable;
            this.text = text;
            this.checkedColor = checkedColor;
        }

        void setChecked(boolean checked) {
            icon.setImageResource(checked ? checkedDrawable : drawable);
            title.setTextColor(checked ? checkedColor : Color.GRAY);
        }
    }
}
