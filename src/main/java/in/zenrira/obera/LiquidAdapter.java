/*
 * Grid adapter that binds Category items to recycled rows through a ViewHolder kept in the row
 * tag, but sends taps to a Liquerselection screen. Both the image and the "more" icon put the item
 * id, converted to a string, under "liqurselection" and pass the fragment to
 * MenuActivity.changeFragment. The constructor's Activity serves as both the inflater source and
 * the click target, so it must be a MenuActivity.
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

public class LiquidAdapter  extends ArrayAdapter<Category> {
	private Context context;
	private int layoutResourceId;
	private ArrayList<Category> data = new ArrayList<Category>();
	private AQuery aq;

	public LiquidAdapter(Activity context, int layoutResourceId,
			ArrayList<Category> data, AQuery aquery) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		aq = aquery;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;

		// With no row to reuse, one is inflated and its views are cached in the holder, so later
		// binds only read the tag.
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
		// The image uses the file cache only (false, true), and the progress view is found afresh
		// on each bind.
		aq.id(holder.image).progress(row.findViewById(R.id.griditem_progress)).image(item.getImage(), false, true);

		if (!TextUtils.isEmpty(item.getName())) {
			holder.title.setText(item.getName());
			// VISIBLE is reset because a recycled row may have been hidden for an earlier item
			// whose name was null or empty.
			holder.title.setVisibility(View.VISIBLE);
		} else {
			holder.title.setVisibility(View.GONE);
		}

		// Listeners are reassigned on every bind so a recycled row opens its current item; the id
		// is sent as a String because Liquerselection reads it with getString.
		holder.more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MenuActivity main = (MenuActivity) context;

				Fragment f = new Liquerselection();
				Bundle b = new Bundle();
				b.putString("liqurselection", String.valueOf(item.getId()));
				f.setArguments(b);
				main.changeFragment(f);

			}
		});
		holder.image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MenuActivity main = (MenuActivity) context;

				Fragment f = new Liquerselection();
				Bundle b = new Bundle();
				b.putString("liqurselection", String.valueOf(item.getId()));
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
