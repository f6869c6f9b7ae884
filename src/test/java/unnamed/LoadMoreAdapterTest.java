/*
 * Tests LoadMoreAdapter, whose subclasses draw only the item rows while the adapter adds one
 * footer row from a LoadStatus. The footer appears only for a non-empty list whose status is
 * loading more or complete. It shows text and a spinner while loading, and blank text with the
 * spinner gone once complete.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zx.guangdongjiudianyudingpingtai2016050600001.application.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreAdapterTest {

    /**
     * The status flags are fixed for the adapter's life, so each test builds its own adapter for
     * one state.
     */
    private static LoadMoreAdapter<String> adapter(List<String> items, boolean loadingMore, boolean complete) {
        return new LoadMoreAdapter<String>(AppContext.getInstance(), items, new LoadStatus() {
            public boolean isLoadingMore() {
                return loadingMore;
            }

            public boolean isLoadComplete() {
                return complete;
            }
        }) {
            // Item rows are plain TextViews showing the item at that position of the list passed
            // in.
            public View getItemView(int position, View convertView, ViewGroup parent) {
                TextView view = new TextView(parent.getContext());
                view.setText(getItems().get(position));
                return view;
            }
        };
    }

    private static View row(LoadMoreAdapter<String> adapter, int position) {
        // A null convertView makes the adapter build a fresh row each time; the FrameLayout only
        // serves as the parent.
        return adapter.getView(position, null, new FrameLayout(AppContext.getInstance()));
    }

    private static String footerText(View footer) {
        // The footer keeps its text in android.R.id.text1 and its spinner in
        // android.R.id.progress.
        return ((TextView) footer.findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void itemsThenAFooterWhileLoadingMore() {
        LoadMoreAdapter<String> adapter = adapter(Arrays.asList("白云宾馆", "花园酒店"), true, false);
        // Two items plus the footer give 3, so position 2 is the footer.
        assertEquals(3, adapter.getCount());
        assertEquals("花园酒店", ((TextView) row(adapter, 1)).getText().toString());
        View footer = row(adapter, 2);
        assertEquals("正在加载更多", footerText(footer));
        assertEquals(View.VISIBLE, footer.findViewById(android.R.id.progress).getVisibility());
    }

    @Test
    public void aBlankFooterOnceComplete() {
        LoadMoreAdapter<String> adapter = adapter(Arrays.asList("白云宾馆"), false, true);
        assertEquals(2, adapter.getCount());
        View footer = row(adapter, 1);
        assertEquals("", footerText(footer));
        assertEquals(View.GONE, footer.findViewById(android.R.id.progress).getVisibility());
    }

    @Test
    public void noFooterOtherwiseNorForAnEmptyList() {
        assertEquals(1, adapter(Arrays.asList("白云宾馆"), false, false).getCount());
        // One item with neither flag set gives 1, and an empty list gives 0 even while loading, so
        // in both cases there is no footer.
        assertEquals(0, adapter(Collections.<String>emptyList(), true, false).getCount());
    }
}
