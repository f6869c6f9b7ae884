/*
 * Base list adapter that shows a list of items followed by one optional footer row reporting the
 * load-more state. getCount adds the footer only when a LoadStatus is given, the list is non-empty
 * and the status is either loading or complete. getItemViewType marks positions past the list as
 * type 1, and getView, isEnabled, getItem and getItemId all branch on that type. Subclasses build
 * the item rows in getItemView, while the footer is inflated and filled here.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zx.guangdongjiudianyudingpingtai2016050600001.R;

import java.util.List;

public abstract class LoadMoreAdapter<T> extends BaseAdapter {

    protected LayoutInflater inflater;
    private List<T> items;
    private LoadStatus loadStatus;

    public LoadMoreAdapter(Context context, List<T> items, LoadStatus loadStatus) {

        inflater = LayoutInflater.from(context);
        this.items = items;
        this.loadStatus = loadStatus;

    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only item rows respond to clicks; the footer (type 1) is disabled.
        return getItemViewType(position) == 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two types let the ListView recycle footer views apart from item views, so a convertView
        // reaching the footer branch is already a footer layout.
        return 2;
    }

    @Override
    public boolean hasStableIds() {
        // Ids come from hashCode, so two equal items in the list share one id.
        return true;
    }

    @Override
    public int getCount() {

        int count = 0;

        if (items != null) {

            if (loadStatus == null) {

                count = items.size();

            } else {


                if (items.size() != 0) {

                    // one extra footer row while loading or after everything is loaded
                    count = items.size() + (loadStatus.isLoadingMore() || loadStatus.isLoadComplete() ? 1 : 0);

                }

            }

        }

        return count;

    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? 0 : 1;
    }

    @Override
    public Object getItem(int position) {
        return getItemViewType(position) == 0 ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The footer row gets id -1.
        return getItemViewType(position) == 0 ? items.get(position).hashCode() : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (getItemViewType(position) == 0) {

            convertView = getItemView(position, convertView, parent);

        } else {

            if (convertView == null) {

                // The layout must contain views with the ids android.R.id.progress and
                // android.R.id.text1, which are read below.
                convertView = inflater.inflate(R.layout.list_item_stream_status, parent, false);

            }

            // Once loading is complete, the footer remains as a row with no spinner and empty
            // text.
            if (loadStatus.isLoadComplete()) {

                convertView.findViewById(android.R.id.progress).setVisibility(View.GONE);
                ((TextView) convertView.findViewById(android.R.id.text1)).setText("");

            } else {

                convertView.findViewById(android.R.id.progress).setVisibility(View.VISIBLE);
                ((TextView) convertView.findViewById(android.R.id.text1)).setText("正在加载更多");

            }

        }

        return convertView;

    }

    /**
     * Called only for positions below items.size().
     */
    public abstract View getItemView(int position, View convertView, ViewGroup parent);

    public List<T> getItems() {
        // Returns the adapter's own list, so changes made through it appear in the adapter after a
        // notify.
        return items;
    }

    public void setItems(List<T> items) {
        // Does not notify the list view; call notifyDataSetChanged afterwards so that getCount is
        // read again.
        this.items = items;
    }

}
