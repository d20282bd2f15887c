/*
 * Binds each Category to a grid cell inflated from the given layout: AQuery loads its image behind
 * a progress view, its name is shown or hidden, and both the image and the "more" icon open
 * SubService1 for that category. Rows are recycled through a ViewHolder kept in the row tag, so
 * each bind resets visibility and listeners for the current item.
 */
package in.zenrira.obera;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;

import in.zenrira.func_utils.Category;

import java.util.ArrayList;

public class GridViewAdapter extends ArrayAdapter<Category> {
	private Context context;
	private int layoutResourceId;
	private ArrayList<Category> data = new ArrayList<Category>();
	private AQuery aq;
	/**
	 * Used only by the click handlers, which cast it to MenuActivity, so any other activity type
	 * throws ClassCastException on the first tap.
	 */
	private Activity mainact;

	public GridViewAdapter(Activity act, int layoutResourceId,
			ArrayList<Category> data, AQuery aquery) {
		super(act, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = act;
		this.data = data;
		aq = aquery;
		mainact = act;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;

		// A null convertView means there is no row to reuse, so one is inflated and its child
		// views are cached in a holder so later binds skip findViewById.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new ViewHolder();
			holder.image = (ImageView) row.findViewById(R.id.griditem_img);
			holder.more = (ImageView) row.findViewById(R.id.griditem_more);
			holder.title = (TextView) row.findViewById(R.id.griditem_txt);
			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}

		final Category item = data.get(position);
		// The image is cached on file but not in memory (false, true), and the progress view is
		// looked up on each bind because the holder does not keep it.
		aq.id(holder.image).progress(row.findViewById(R.id.griditem_progress)).image(item.getImage(), false, true);

		if (!TextUtils.isEmpty(item.getName())) {
			holder.title.setText(item.getName());
			// VISIBLE is set explicitly because a recycled row may have been hidden by an earlier
			// item with a null or empty name.
			holder.title.setVisibility(View.VISIBLE);
		} else {
			holder.title.setVisibility(View.GONE);
		}

		// Listeners are replaced on every bind so that a reused row opens the item it now shows;
		// the id is passed as an int under "subservice".
		holder.more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MenuActivity main = (MenuActivity) mainact;

				Fragment f = new SubService1();
				Bundle b = new Bundle();
				b.putInt("subservice", item.getId());
				f.setArguments(b);
				main.changeFragment(f);

			}
		});
		holder.image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MenuActivity main = (MenuActivity) mainact;

				Fragment f = new SubService1();
				Bundle b = new Bundle();
				b.putInt("subservice", item.getId());
				f.setArguments(b);
				main.changeFragment(f);
			}
		});
		return row;
	}

	static class ViewHolder {
		ImageView image;
		TextView title;
		ImageView more;

	}

}
