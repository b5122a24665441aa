/*
 * Binds two parallel arrays to a RecyclerView. Each row is the TextView inflated from ab_item,
 * showing titles[i]. Its click listener starts Abw with keys[i] under the "file" extra. The row
 * count comes from titles alone, so keys must be at least as long as titles.
 */
package com.application.appscgroupstelugumaterial;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row per budget section title; tapping row i opens Abw on the page named by keys[i].
 */
public class AbAdapter extends RecyclerView.Adapter<AbAdapter.ViewHolder> {
    private final Context context;
    private final String[] titles;
    private final String[] keys;

    public AbAdapter(Context context, String[] titles, String[] keys) {
        this.context = context;
        this.titles = titles;
        this.keys = keys;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires ab_item's root view to be a TextView. attachToRoot is false because
        // the RecyclerView attaches the row itself.
        return new ViewHolder((TextView) LayoutInflater.from(this.context).inflate(R.layout.ab_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(this.titles[position]);
        // Rows are reused, so each bind replaces the listener with one that captures the new
        // position. A keys array shorter than titles fails here only when the row is tapped, not
        // when it is bound.
        holder.title.setOnClickListener(view -> this.context.startActivity(new Intent(this.context, Abw.class).putExtra("file", this.keys[position])));
    }

    @Override
    public int getItemCount() {
        return this.titles.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
