/*
 * Builds a vertical layout with a heading and an items container, then asks the server for items
 * of the subclass's kind and the configured subsite, adding one TextView per title when the answer
 * arrives. Subclasses give the kind and heading, and their factories store a style letter through
 * withStyle; createItemsView turns that letter into a grid's column count, and a subclass may
 * override it.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.modules;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zx.guangdongjiudianyudingpingtai2016050600001.application.AppContext;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.core.ApiClient;

/**
 * A section of a home screen: a heading over the titles of the server's items of one kind. The
 * style letter passed as an argument sets the columns: A one, B two, C three, D four.
 */
public abstract class HomeModuleFragment extends Fragment {

    /**
     * Returns the same fragment typed as the subclass, so each factory can build and return in one
     * line.
     */
    static <T extends HomeModuleFragment> T withStyle(T fragment, String style) {
        Bundle args = new Bundle();
        args.putString("style", style);
        fragment.setArguments(args);
        return fragment;
    }

    /** The kind of items, as the server's act names it. */
    protected abstract String getKind();

    protected abstract String getHeading();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(16, 16, 16, 16);
        TextView heading = new TextView(context);
        heading.setText(getHeading());
        heading.setTextSize(18);
        layout.addView(heading);
        final ViewGroup items = createItemsView(context);
        layout.addView(items);
        // For kind "banner" and subsite x the query is "act=banner&subsiteCode=x"; the callback
        // runs on the main thread, and a failed request yields no items, leaving just the heading.
        ApiClient.get("act=" + getKind() + "&subsiteCode=" + AppContext.getInstance().subsiteCode,
                new ApiClient.Callback() {
                    public void onResult(String body) {
                        for (JsonObject item : ApiClient.items(body)) {
                            TextView title = new TextView(items.getContext());
                            title.setText(item.get("title").getAsString());
                            title.setPadding(8, 8, 8, 8);
                            items.addView(title);
                        }
                    }
                });
        return layout;
    }

    protected ViewGroup createItemsView(Context context) {
        GridLayout grid = new GridLayout(context);
        String style = getArguments() == null ? "A" : getArguments().getString("style");
        // The letter's offset from A plus one: "A" gives 1 column, "C" gives 3 and "D" gives 4; no
        // arguments means "A".
        grid.setColumnCount(style.charAt(0) - 'A' + 1);
        return grid;
    }
}
