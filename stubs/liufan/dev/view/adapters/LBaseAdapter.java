// Stand-in for the liufan dev-view library (not served): a ListView BaseAdapter with a typed data source
// and a view holder kept in the row's tag.
package liufan.dev.view.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class LBaseAdapter<T, VH extends LBaseAdapter.ViewHolder> extends BaseAdapter {
    private final Context context;
    private final List<T> dataSource = new ArrayList<>();

    public LBaseAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Replaces the rows. */
    public void setDataSource(List<T> data) {
        setDataSource(data, true);
    }

    /** isRefresh replaces the rows, otherwise data is appended (a next page). A null list adds nothing. */
    public void setDataSource(List<T> data, boolean isRefresh) {
        if (isRefresh) {
            dataSource.clear();
        }
        if (data != null) {
            dataSource.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public T getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            holder = createViewHolder(parent, getItemViewType(position));
            convertView = ((ViewHolder) holder).convertView;
            convertView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        ((ViewHolder) holder).currentPosition = position;
        bindViewHolder(holder, getItem(position), position);
        return convertView;
    }

    public abstract void bindViewHolder(VH holder, T data, int position);

    protected abstract VH createViewHolder(ViewGroup parent, int viewType);

    public static class ViewHolder {
        private final View convertView;
        private final SparseArray<View> views = new SparseArray<>();
        private int currentPosition;

        public ViewHolder(View convertView) {
            this.convertView = convertView;
        }

        /** Looks a child view up once and caches it. */
        public View get(int id) {
            View v = views.get(id);
            if (v == null) {
                v = convertView.findViewById(id);
                views.put(id, v);
            }
            return v;
        }

        public int getCurrentPosition() {
            return currentPosition;
        }
    }
}
